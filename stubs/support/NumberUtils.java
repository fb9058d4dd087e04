// Stand-in for a JSON-number helper (Lottie JsonUtils-like): the value as a double.
package support;

import scale.ScaleValue;

public final class NumberUtils {
    public static double toDouble(ScaleValue value) {
        return value.value.doubleValue();
    }
}
