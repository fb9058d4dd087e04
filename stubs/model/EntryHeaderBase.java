// Stands in for zip4j's AbstractFileHeader under its renamed name.
package model;

public class EntryHeaderBase {
    public final String fileName;
    public final long uncompressedSize;
    public ExtendedSizeInfo extendedInfo;

    public EntryHeaderBase(String fileName, long uncompressedSize) {
        this.fileName = fileName;
        this.uncompressedSize = uncompressedSize;
    }
}
