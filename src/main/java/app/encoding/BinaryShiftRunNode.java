/*
 * A linked encoding step that writes a run of raw bytes from the input array. The run starts at
 * index value and is length bytes long, and each byte is written as 8 bits. A header goes before
 * the run: the 5-bit marker 31 followed by a length field. Runs of up to 62 bytes use 5-bit
 * lengths, split into two headed segments once they pass 31 bytes. Longer runs use one header
 * whose 16-bit field holds length minus 31.
 */
package app.encoding;

import strings.StringDecoder;

import android.support.v4.media.OooO0OO_2;

import action.ActionListener;

public final class BinaryShiftRunNode extends EncodingNode {
    /**
     * Both fields are shorts, so the int arguments are truncated. EncodingState.advance closes a
     * run once it reaches 2078 bytes.
     */
    public final short length;
    public final short value;

    public BinaryShiftRunNode(EncodingNode encodingNode, int start, int count) {
        super(encodingNode);
        this.value = (short) start;
        this.length = (short) count;
    }

    @Override
    public final void writeTo(ActionListener actionListener, byte[] bytes) {
        int encodedLength = 0;

        while (encodedLength < this.length) {
            // 在段开头（较短的段还有第 31 个字节处）写入长度头
            if (encodedLength == 0 || encodedLength == 31 && this.length <= 62) {
                actionListener.appendBits(31, 5);

                int currentLength;
                if (this.length > 62) {
                    currentLength = this.length - 31;
                    actionListener.appendBits(currentLength, 16);
                } else if (encodedLength == 0) {
                    currentLength = Math.min(this.length, 31);
                    actionListener.appendBits(currentLength, 5);
                } else {
                    currentLength = this.length - 31;
                    actionListener.appendBits(currentLength, 5);
                }
            }

            // Bytes are read at the absolute offset value + encodedLength, so value must index the
            // same array passed here.
            actionListener.appendBits(
                    bytes[this.value + encodedLength],
                    8);
            encodedLength++;
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode("fw=="));

        OooO0OO_2.OooOO0(stringBuilder, this.value, "eU8=");

        // The printed end index is inclusive: a run at 5 with length 3 prints 7.
        stringBuilder.append(this.value + this.length - 1);
        stringBuilder.append('>');
        return stringBuilder.toString();
    }
}
