// Stand-in for the support.StringDecoder alias (decode is strings.StringDecoder's) that also holds
// the Aztec encoder statics: bit stuffing, Reed-Solomon check words (served ZXing), bull's-eye, word sizes.
package support;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import common.BitArray;
import common.BitMatrix;

public class StringDecoder extends strings.StringDecoder {
    public static final int[] CODEWORD_SIZES = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    public static BitArray padBits(int wordSize, BitArray bits) {
        BitArray out = new BitArray();
        int n = bits.size;
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < n; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                if (i + j >= n || bits.get(i + j)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            if ((word & mask) == mask) {
                out.appendBits(word & mask, wordSize);
                i--;
            } else if ((word & mask) == 0) {
                out.appendBits(word | 1, wordSize);
                i--;
            } else {
                out.appendBits(word, wordSize);
            }
        }
        return out;
    }

    public static BitArray encodeBlocks(BitArray bits, int totalBits, int wordSize) {
        int dataWords = bits.size / wordSize;
        int[] words = new int[totalBits / wordSize];
        for (int i = 0; i < dataWords; i++) {
            for (int j = 0; j < wordSize; j++) {
                words[i] |= bits.get(i * wordSize + j) ? 1 << (wordSize - 1 - j) : 0;
            }
        }
        GenericGF field = wordSize == 4 ? GenericGF.AZTEC_PARAM : wordSize == 6 ? GenericGF.AZTEC_DATA_6
                : wordSize == 8 ? GenericGF.AZTEC_DATA_8 : wordSize == 10 ? GenericGF.AZTEC_DATA_10 : GenericGF.AZTEC_DATA_12;
        new ReedSolomonEncoder(field).encode(words, words.length - dataWords);
        BitArray out = new BitArray();
        out.appendBits(0, totalBits % wordSize);
        for (int word : words) {
            out.appendBits(word, wordSize);
        }
        return out;
    }

    public static void drawFinder(BitMatrix matrix, int center, int size) {
        for (int i = 0; i < size; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                matrix.set(j, center - i);
                matrix.set(j, center + i);
                matrix.set(center - i, j);
                matrix.set(center + i, j);
            }
        }
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }
}
