/*
 * Holds constant colors parsed once, at class initialization, from decoded strings with
 * Color.parseColor, plus a fixed animation duration of 280.
 */
package app.theme;

import strings.StringDecoder;

import android.graphics.Color;

public final class ThemeColors {
  public static final int COLOR_PRIMARY;
  public static final int ANIMATION_DURATION;
  public static final int COLOR_SECONDARY;
  public static final int COLOR_ACCENT;

  static {
    COLOR_PRIMARY = Color.parseColor(StringDecoder.decode(""));
    ANIMATION_DURATION = 280;
    COLOR_SECONDARY = Color.parseColor(StringDecoder.decode(""));
    COLOR_ACCENT = Color.parseColor(StringDecoder.decode(""));
  }
}
