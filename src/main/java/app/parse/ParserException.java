/*
 * Checked exception that carries only a message string.
 */
package app.parse;

public final class ParserException extends Exception {

    public ParserException(String str) {
        super(str);
    }
}
