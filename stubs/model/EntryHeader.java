// Stands in for zip4j's FileHeader under its renamed name.
package model;

public class EntryHeader extends EntryHeaderBase {
    public EntryHeader(String fileName, long uncompressedSize) {
        super(fileName, uncompressedSize);
    }
}
