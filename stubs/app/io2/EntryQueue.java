// The queue of request errors that UploadTask fills and QueueWorker drains (also named BackNavigationListener).
package app.io2;

import java.util.ArrayList;

public final class EntryQueue {
    public static ArrayList<Entry> entries;
    public static QueueWorker worker;

    public static final class Entry {
        public enum Kind { ERROR }

        public final Kind kind;
        public final String label;
        public final String detail;

        public Entry(Kind kind, String label, String detail) {
            this.kind = kind;
            this.label = label;
            this.detail = detail;
        }
    }
}
