/*
 * Static one-line wrappers over framework APIs: one builds a resource Icon with the resource id
 * taken before the package name, and one sets hyphenation frequency on a StaticLayout builder.
 */
package android.support.v4.media;

import android.graphics.drawable.Icon;
import android.text.StaticLayout;

public final class OooOO0O_2 {
    public static Icon OooO0o0(int resId, String packageName) {
        return Icon.createWithResource(packageName, resId);
    }

    public static void OooOOOO(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}
