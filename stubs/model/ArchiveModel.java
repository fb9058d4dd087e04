// Stands in for zip4j's ZipModel under its renamed name: the archive and its entries.
package model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ArchiveModel {
    public final File file;
    public final boolean splitArchive;
    public final List<EntryHeader> entries = new ArrayList<>();

    public ArchiveModel(File file, boolean splitArchive) {
        this.file = file;
        this.splitArchive = splitArchive;
    }
}
