// Stand-in for a value-parser interface (Lottie ValueParser-like): a value read and scaled.
package support;

import scale.ScaleException;
import scale.ScaleValue;

public interface ScaleSource {
    Object scale(ScaleValue value, float scale) throws ScaleException;
}
