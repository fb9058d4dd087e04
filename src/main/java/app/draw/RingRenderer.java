/*
 * Draws dots on concentric rings like CircleRenderer, but each ring's dot size varies with its
 * index and dots per ring are capped at twice the ring count. Hue follows the dot's angle and
 * saturation its ring distance. Positions and colours are written into the reused points list.
 */
package app.draw;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

import app.geom.Point;
import app.paint.PaintProvider;

public final class RingRenderer extends RenderBase {
    public final Paint paint;
    public final float[] hsv;
    public final float spread;

    public RingRenderer() {
        this.paint = PaintProvider.getInstance().paint;
        this.hsv = new float[3];
        this.spread = 1.2f;
    }

    @Override
    public final void render() {
        ArrayList<Point> list = this.points;
        int size = list.size();
        float width = (float) state.canvas.getWidth() / 2.0f;
        RenderState state = this.state;
        int count = state.count;
        float strokeWidth = state.strokeWidth;
        float radius = state.radius;
        float spacing = state.spacing;
        int index = 0;

        // dots on concentric rings, their size growing towards the outer rings
        for (int i = 0; i < count; ++i) {
            float ringRadius = radius * ((float) i / (float) (count - 1));
            // Ring 0 keeps the base spacing. Other rings shift by (i - count/2)/count of
            // 1.2×spacing. For example, with count 10 and spacing 10, ring 1 gets 10 - 4.8 = 5.2
            // and ring 9 gets 14.8.
            float computedSpacing = spacing
                + (i != 0 ? (((float) i - (float) count / 2.0f) / (float) count) * (this.spread * spacing)
                           : 0.0f);
            // The floor keeps the drawn radius, visualRadius minus stroke, at no less than 1.5
            // when spacing shrinks.
            float visualRadius = Math.max(1.5f + strokeWidth, computedSpacing);
            // Ring 0 has radius zero, so asin gives NaN, the int cast gives 0 and max raises it to
            // a single centre dot.
            int arcCount = Math.min(
                Math.max(1, (int) (3.063052912151454 / Math.asin((double) (visualRadius / ringRadius)) + 0.5)),
                count * 2);
            for (int j = 0; j < arcCount; ++j) {
                // Rings with even i are turned by half a dot step, so neighbouring rings
                // interleave.
                double baseAngle = (3.141592653589793 * 2) * j / (double) arcCount
                    + (3.141592653589793 * 1) / (double) arcCount * (double) ((i + 1) % 2);
                float px = width + (float) ((double) ringRadius * Math.cos(baseAngle));
                float py = width + (float) ((double) ringRadius * Math.sin(baseAngle));
                float[] hsvArr = this.hsv;
                hsvArr[0] = (float) (180.0 * baseAngle / 3.141592653589793);
                hsvArr[1] = ringRadius / radius;
                hsvArr[2] = state.brightness;
                Paint paint = this.paint;
                paint.setColor(Color.HSVToColor(hsvArr));
                paint.setAlpha(Math.round(255.0f * state.alpha));
                state.canvas.drawCircle(px, py, visualRadius - strokeWidth, paint);
                if (index >= size) {
                    list.add(new Point(px, py, hsvArr));
                } else {
                    Point point = list.get(index);
                    point.set(px, py, hsvArr);
                }
                ++index;
            }
        }
    }
}
