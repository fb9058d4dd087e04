package app.error;

import app.text.StringDecoder;

public final class StateException extends Exception {
  public StateException() {
    super(StringDecoder.decode(""));
  }
}
