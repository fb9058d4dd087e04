/*
 * An immutable search state for the encoder. It holds the current mode, the tail of the node chain
 * built so far, the number of bytes gathered into a pending raw run (position), and the estimated
 * total bits. Each method returns a new state. advance adds one byte to the pending run, and
 * flushRun turns that run into a BinaryShiftRunNode. transitionTo latches to a mode and emits a
 * code, while appendLatch emits a code through a shift and keeps the mode. dominates lets
 * EncodingTables.pruneStates discard states that cannot be cheaper.
 */
package app.encoding;

import strings.StringDecoder;

public final class EncodingState {
    public final int mode;
    public final EncodingNode node;
    public static final EncodingState EMPTY = new EncodingState(EncodingNode.ROOT, 0, 0, 0);
    public final int bits;
    public final int position;

    public EncodingState(EncodingNode encodingNode, int mode, int position, int bits) {
        this.node = encodingNode;
        this.mode = mode;
        this.position = position;
        this.bits = bits;
    }

    // 字节数达到 2078 时结束当前的二进制段
    public final EncodingState advance(int index) {
        EncodingNode node = this.node;
        int mode = this.mode;
        int bits = this.bits;
        // Modes 2 and 4 first latch back to mode 0 using column 0 of their row. For mode 2 that
        // entry is 262158, which is 4 bits of code 14; for mode 4 it is 327711, which is 5 bits of
        // code 31.
        if (mode == 4 || mode == 2) {
            int[] latchRow = EncodingTables.latchTable[mode];
            int latchBits = latchRow[0] >> 16;
            mode = 0;

            EncodingNode latchNode = new FixedBitsNode(node, latchRow[0] & 65535, latchBits);
            bits += latchBits;

            node = latchNode;
        }
        int count = this.position;
        // Each byte costs 8 bits, plus header growth. The first byte and the 32nd byte each add 10
        // header bits (5 marker + 5 length). The 63rd byte adds 1 more, bringing the headers to
        // the 21 bits of the long form (5 + 16).
        if (count == 0 || count == 31) {
            bits += 18;
        } else if (count == 62) {
            bits += 9;
        } else {
            bits += 8;
        }

        EncodingState encodingState = new EncodingState(node, mode, count + 1, bits);
        // The run is closed as soon as it holds 2078 bytes. The argument is index + 1 because the
        // byte at index is already counted.
        if (this.position + 1 == 2078) {
            return encodingState.flushRun(index + 1);
        }
        return encodingState;
    }

    // 把已累计的字节收尾成一个 BinaryShiftRunNode
    public final EncodingState flushRun(int index) {
        int limit = this.position;
        // With no pending bytes the same state is returned, so repeated calls add nothing.
        if (limit == 0) {
            return this;
        }
        EncodingNode node = this.node;
        node.getClass();
        // index must be just past the last gathered byte. For example, 3 bytes ending at input
        // index 9 means flushRun(10) makes a run starting at 7 with length 3.
        EncodingNode run = new BinaryShiftRunNode(node, index - limit, limit);
        int bits = this.bits;
        // The bits are unchanged because advance already charged for the run.
        return new EncodingState(run, this.mode, 0, bits);
    }

    public final EncodingState transitionTo(int targetMode, int value) {
        int bits = this.bits;
        EncodingNode node = this.node;
        int currentMode = this.mode;
        if (targetMode != currentMode) {
            // Example: latching from 0 to 2 uses 327710, which is 5 bits of code 30.
            int transition = EncodingTables.latchTable[currentMode][targetMode];
            int extraBits = transition >> 16;
            node.getClass();
            node = new FixedBitsNode(node, transition & 0xFFFF, extraBits);
            bits += extraBits;
        }

        int valueWidth;
        // Codes in mode 2 are 4 bits wide; in every other target mode they are 5 bits. The
        // returned state has no pending run.
        if (targetMode == 2) {
            valueWidth = 4;
        } else {
            valueWidth = 5;
        }

        node.getClass();
        EncodingNode valueNode = new FixedBitsNode(node, value, valueWidth);
        return new EncodingState(valueNode, targetMode, 0, bits + valueWidth);
    }

    public final EncodingState appendLatch(int targetMode, int value) {
        int currentMode = this.mode;
        int entryWidth;
        // The shift code's width follows the current mode, the shifted code is always 5 bits, and
        // the mode stays the same. Shift codes come from transitions, for example 28 from mode 1
        // to mode 0.
        if (currentMode == 2) {
            entryWidth = 4;
        } else {
            entryWidth = 5;
        }
        int latchValue = EncodingTables.transitions[currentMode][targetMode];
        EncodingNode node = new FixedBitsNode(this.node, latchValue, entryWidth);
        FixedBitsNode valueNode = new FixedBitsNode(node, value, 5);
        return new EncodingState(valueNode, currentMode, 0, this.bits + entryWidth + 5);
    }

    // 当前状态的代价不高于另一个状态时返回 true
    public final boolean dominates(EncodingState otherState) {
        // This state's bits are charged with the latch into the other state's mode. They are then
        // adjusted for run headers the two states have paid differently.
        int transition = EncodingTables.latchTable[this.mode][otherState.mode];
        int cost = (transition >> 16) + this.bits;
        int currentPosition = this.position;
        int otherPosition = otherState.position;
        if (currentPosition < otherPosition) {
            // Header bits already paid for a pending run of n bytes: 0 when empty, 10 up to 31, 20
            // up to 62, and 21 beyond. Example: this is at 0 and the other at 40, so 20 is added.
            otherPosition = otherPosition > 62 ? 21 : otherPosition > 31 ? 20 : otherPosition > 0 ? 10 : 0;
            if (currentPosition > 62) {
                currentPosition = 21;
            } else {
                currentPosition = currentPosition <= 31 ? currentPosition > 0 ? 10 : 0 : 20;
            }
            cost += otherPosition - currentPosition;
        } else if (currentPosition > otherPosition && otherPosition > 0) {
            cost += 10;
        }
        // Because the test is <=, a state with equal adjusted cost counts as dominating.
        return cost <= otherState.bits;
    }

    @Override
    public final String toString() {
        return String.format(StringDecoder.decode(""),
                new Object[]{
                        EncodingTables.modeNames[this.mode],
                        Integer.valueOf(this.bits),
                        Integer.valueOf(this.position),
                });
    }

}
