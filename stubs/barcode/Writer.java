// Stand-in for ZXing's Writer in the form the Aztec writer implements.
package barcode;

import common.BitMatrix;

import java.util.Hashtable;

public interface Writer {
    BitMatrix encode(String contents, Format format, int width, int height, Hashtable hints);
}
