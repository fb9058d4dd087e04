// Stand-in for ZXing's EncodeHintType (character set, error correction, layers).
package barcode;

public enum Hint {
    CHARSET, ERROR_CORRECTION, VERSION
}
