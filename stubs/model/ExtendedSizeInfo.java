// Stands in for zip4j's Zip64ExtendedInfo under its renamed name (the sizes of a large entry).
package model;

public class ExtendedSizeInfo {
    public long uncompressedSize;
}
