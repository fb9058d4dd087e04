/*
 * Checked exception with no fields, taking its message from StringDecoder.
 */
package app.error;

import strings.StringDecoder;

public final class StateException extends Exception {
  public StateException() {
    super(StringDecoder.decode(""));
  }
}
