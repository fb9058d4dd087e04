/*
 * Base of a backward-linked chain of encoding steps, where each node keeps the step before it and
 * writes its own bits to the listener.
 */
package app.encoding;

import action.ActionListener;

public abstract class EncodingNode {
    /**
     * A zero-width node with no predecessor. It begins every chain through EncodingState.EMPTY.
     */
    public static final FixedBitsNode ROOT = new FixedBitsNode(null, 0, 0);
    public final EncodingNode previous;

    public EncodingNode(EncodingNode encodingNode) {
        this.previous = encodingNode;
    }

    public abstract void writeTo(ActionListener actionListener, byte[] bytes);
}
