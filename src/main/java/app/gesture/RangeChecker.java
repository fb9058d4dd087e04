/*
 * Requires first < second < third; the first failing comparison throws IllegalArgumentException
 * with its own message, and equal values fail, so (1, 1, 2) is rejected at the first check.
 */
package app.gesture;

import strings.StringDecoder;

public final class RangeChecker {

  public static void checkOrdered(float first, float second, float third) {
    if (first >= second) {
      throw new IllegalArgumentException(StringDecoder.decode("DhwaDCUQAVAfHSwYVA0pFkwEClIhEFQJLRYfUBEaIhtUKC0BBQUIUjkaGwhmRS8RCR5jBhERBQwCGQgHLi8bCiVNRVASGzcdVARoCAMCAFIiBQQXJxUeGQQGJlUCBCQQCQ=="));
    } else if (second >= third) {
      throw new IllegalArgumentException(StringDecoder.decode("DhAQDD0ITAoKHS5VHAQ7RRgfRRAmVRgAOxZMBA0TLVU5BDAMAQUIUjkaGwhmRS8RCR5jBhERBQQUGQgHLi8bCiVNRVASGzcdVARoCAMCAFIiBQQXJxUeGQQGJlUCBCQQCQ=="));
    }
  }
}
