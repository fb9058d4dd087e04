/*
 * Draws a disc of equal-sized dots on concentric rings, coloured by angle and distance from the
 * centre. Each dot's position and colour are stored in the inherited points list. state must be
 * assigned before render is called.
 */
package app.draw;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

import app.geom.Point;
import app.paint.PaintProvider;

public final class CircleRenderer extends RenderBase {
    public final Paint paint;
    public final float[] hsv;

    public CircleRenderer() {
        this.paint = PaintProvider.getInstance().paint;
        this.hsv = new float[3];
    }

    @Override
    public final void render() {
        ArrayList<Point> list = this.points;
        int size = list.size();
        // The y centre also uses half the canvas width.
        float center = (float) state.canvas.getWidth() / 2.0f;
        RenderState state = this.state;
        int n = state.count;
        float radius = state.radius;
        int count = 0;
        // dots of equal size on concentric rings
        for (int i = 0; i < n; i++) {
            float ringRadius = ((float) i / (float) (n - 1)) * radius;
            float spacing = state.spacing;
            double ratio = spacing / ringRadius;
            // asin(spacing/ringRadius) is the half-angle one dot covers seen from the centre. For
            // example, spacing 10 and ring radius 20 give asin 0.5 ≈ 0.524, 3.063/0.524 ≈ 5.85,
            // plus 0.5 truncates to 6 dots. Ring 0 gives NaN, the cast gives 0, and max leaves one
            // centre dot.
            int dots = Math.max(1, (int) (3.063052912151454 / Math.asin(ratio) + 0.5d));
            for (int j = 0; j < dots; j++) {
                double angle = (Math.PI * 2.0d * j) / (double) dots + (Math.PI * 1.0d / (double) dots) * (double) ((i + 1) % 2);
                float px = (float) (((double) ringRadius) * Math.cos(angle)) + center;
                float py = (float) (((double) ringRadius) * Math.sin(angle)) + center;
                float[] hsv = this.hsv;
                hsv[0] = (float) ((180.0d * angle) / Math.PI);
                hsv[1] = ringRadius / radius;
                hsv[2] = state.brightness;
                Paint paint = this.paint;
                paint.setColor(Color.HSVToColor(hsv));
                paint.setAlpha(Math.round(255.0f * state.alpha));
                state.canvas.drawCircle(px, py, spacing - state.strokeWidth, paint);
                // points only grows: existing Point objects are updated in place and new ones are
                // appended when there are more dots than before.
                if (count >= size) {
                    list.add(new Point(px, py, hsv));
                } else {
                    Point point = list.get(count);
                    point.set(px, py, hsv);
                }
                count++;
            }
        }
    }
}
