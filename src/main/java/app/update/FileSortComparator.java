/*
 * Raw comparator whose mode fixes the element type: mode 0 orders DocumentFile items by
 * last-modified time, newest first, and any other mode compares OooO0o_2.OooO00o_2 items through
 * OooO0O0 on their nested OooO0OO values. Passing the wrong element type for the mode throws
 * ClassCastException.
 */
package app.update;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

import o000O0.OooO0o_2;

public final class FileSortComparator implements Comparator {
    public final int mode;

    public FileSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // newest first
                DocumentFile docA = (DocumentFile) a;
                DocumentFile docB = (DocumentFile) b;
                // The order is reversed: a file modified at 100 against one modified at 200
                // returns 1, so the later file sorts first, and equal times return 0.
                return docA.lastModified() < docB.lastModified() ? 1 : (docA.lastModified() == docB.lastModified() ? 0 : -1);
            default:
                OooO0o_2.OooO00o_2 fileA = (OooO0o_2.OooO00o_2) a;
                OooO0o_2.OooO00o_2 fileB = (OooO0o_2.OooO00o_2) b;
                return OooO0o_2.OooO0O0(fileA.OooO00o.OooO0OO, fileB.OooO00o.OooO0OO);
        }
    }

}
