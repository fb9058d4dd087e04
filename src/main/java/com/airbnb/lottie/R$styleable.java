/*
 * Declares a final class holding one shared, zero-length int array constant.
 */
package com.airbnb.lottie;

public final class R$styleable {

  /**
   * With length zero, this array can never hold any element.
   */
  public static final int[] emptyIds = new int[] {
  };

}
