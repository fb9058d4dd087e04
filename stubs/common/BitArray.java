// Stand-in for ZXing's BitArray with its size as a field; the bits live in the served ZXing BitArray.
package common;

import action.ActionListener;

public final class BitArray implements ActionListener {
    private final com.google.zxing.common.BitArray bits = new com.google.zxing.common.BitArray();
    public int size;

    public boolean get(int i) {
        return bits.get(i);
    }

    @Override
    public void appendBits(int value, int numBits) {
        bits.appendBits(value, numBits);
        size = bits.getSize();
    }
}
