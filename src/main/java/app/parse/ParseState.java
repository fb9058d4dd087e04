/*
 * Holds mutable references to a mode, a frame, two layout edges and a label, so a parser's current
 * position can be snapshotted and restored.
 */
package app.parse;

public final class ParseState {
    public Document.Mode mode;
    public Frame frame;
    public Layout.Edge left;
    public String label;
    public Layout.Edge right;

    public ParseState() {
        this.mode = null;
        this.frame = null;
        this.left = null;
        this.label = null;
        this.right = null;
    }

    /**
     * Copies field by field, so the referenced objects are shared; a null source leaves every
     * field null.
     */
    public ParseState(ParseState parseState) {
        this.mode = null;
        this.frame = null;
        this.left = null;
        this.label = null;
        this.right = null;
        if (parseState == null) {
            return;
        }
        this.mode = parseState.mode;
        this.frame = parseState.frame;
        this.left = parseState.left;
        this.label = parseState.label;
        this.right = parseState.right;
    }
}
