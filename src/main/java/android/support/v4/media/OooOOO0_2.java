/*
 * Static one-line wrappers that apply framework setters. They load an Icon's drawable, set a print
 * duplex mode, set the media URI on a description builder and set text direction on a StaticLayout
 * builder; OooOOOO calls build on the builder and returns nothing.
 */
package android.support.v4.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class OooOOO0_2 {
    public static Drawable OooO0o(Context context, Icon icon) {
        return icon.loadDrawable(context);
    }

    public static void OooOOO(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static void OooOOO0(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void OooOOOO(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void OooOOOo(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
