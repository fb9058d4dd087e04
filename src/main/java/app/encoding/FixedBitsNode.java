/*
 * A chain node that writes one fixed code of bitLength bits. It is used for latches, shifts and
 * codes, and as the zero-width root.
 */
package app.encoding;

import strings.StringDecoder;

import action.ActionListener;

public final class FixedBitsNode extends EncodingNode {
    public final short encodedValue;
    public final short bitLength;

    public FixedBitsNode(EncodingNode encodingNode, int value, int length) {
        super(encodingNode);
        this.encodedValue = (short) value;
        this.bitLength = (short) length;
    }

    @Override
    public final void writeTo(ActionListener actionListener, byte[] bytes) {
        actionListener.appendBits(this.encodedValue, this.bitLength);
    }

    @Override
    public final String toString() {
        short bitLength = this.bitLength;
        // A guard bit set at position bitLength keeps leading zeros, and substring(1) then drops
        // the guard. Example: value 5 with length 5 gives "100101", which prints as "00101".
        int encodedValue = (1 << bitLength) - 1 & this.encodedValue | 1 << bitLength;

        return new StringBuilder(StringDecoder.decode("fw==")).append(Integer.toBinaryString(1 << bitLength | encodedValue).substring(1)).append('>').toString();
    }
}
