// Stand-in for ZXing's BarcodeFormat under the name the Aztec writer compares with.
package barcode;

public enum Format {
    QR_CODE
}
