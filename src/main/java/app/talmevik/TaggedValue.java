/*
 * Pairs an integer kind with two untyped values. The no-argument form gives kind 0, with a fresh
 * HashMap as first and a read-only view of its key set as second, so keys put into the map appear
 * in second. toString formats kind 1 from two strings and uses Object's form for other kinds.
 */
package app.talmevik;

import helper.ContextServiceHelper;

import java.util.Collections;
import java.util.HashMap;

import validation.TextValidator;

public final class TaggedValue {
  public final int kind;
  public final Object first;
  public final Object second;

  public TaggedValue() {
    this.kind = 0;
    this.first = new HashMap();
    this.second = Collections.unmodifiableSet(((HashMap) this.first).keySet());
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 1:
        // Kind 1 requires both values to be Strings, and anything else throws ClassCastException
        // here.
        String s1 = (String) this.first;
        String s2 = (String) this.second;
        return ContextServiceHelper.compose("b1U=",
            ContextServiceHelper.startBuilder(TextValidator.measure(s2, TextValidator.measure(s1, 2)), s1), s2);
      default:
        return super.toString();
    }
  }

  public TaggedValue(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
