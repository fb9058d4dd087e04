/*
 * Mutable parameters both renderers read while drawing: canvas, ring count, sizes and colour
 * values.
 */
package app.draw;

import android.graphics.Canvas;

public final class RenderState {
    public int count;
    public Canvas canvas;
    public float radius;
    public float spacing;
    public float strokeWidth;
    public float brightness;
    public float alpha;
}
