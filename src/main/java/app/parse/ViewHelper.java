/*
 * Unrelated static helpers: mapping a SAX attribute to an enum ordinal, building strings from
 * decoded fragments, starting a float property animation on an image view, and computing a scaled,
 * shifted sine.
 */
package app.parse;

import dialog.DialogBuilder;
import strings.StringDecoder;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import java.util.HashMap;

import org.xml.sax.Attributes;

public final class ViewHelper {

    public static int attributeKind(Attributes attributes, int i) {
        return SaxHandler.AttributeName.fromName(attributes.getLocalName(i)).ordinal();
    }

    /**
     * Stores i under key num and returns i2; the map's previous value for that key is dropped.
     */
    public static Integer putAndReturn(int i, HashMap hashMap, Integer num, int i2) {
        hashMap.put(num, i);
        return i2;
    }

    /**
     * Each append helper decodes its string pieces through StringDecoder before appending and
     * returns the builder's whole content, not just the added part.
     */
    public static String appendLocalized(String str, StringBuilder sb) {
        sb.append(StringDecoder.decode(str));
        return sb.toString();
    }

    public static String appendIndexed(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(StringDecoder.decode(str));
        return sb.toString();
    }

    public static String appendFormatted(String str, StringBuilder sb, int i, String str2) {
        sb.append(StringDecoder.decode(str));
        sb.append(i);
        sb.append(StringDecoder.decode(str2));
        return sb.toString();
    }

    public static StringBuilder startNewBuilder(DialogBuilder dialogBuilder, int i) {
        dialogBuilder.applyValue(i);
        return new StringBuilder();
    }

    /**
     * The animation starts at once and the animator is not returned, so callers cannot cancel it.
     */
    public static void animateProperty(ImageView imageView, String str, float[] fArr, long j) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, str, fArr);
        ofFloat.setDuration(j);
        ofFloat.start();
    }

    /**
     * Returns sin(d) scaled by d2 and shifted by d3.
     */
    public static double sineWave(double d, double d2, double d3) {
        return (Math.sin(d) * d2) + d3;
    }
}
