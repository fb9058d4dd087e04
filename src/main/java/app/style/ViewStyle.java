/*
 * Immutable bundle of drawing parameters set once by the constructor: a label, an x/y offset,
 * start and end colors, x/y radii, a step count, a scale factor and a count.
 */
package app.style;

public final class ViewStyle {

    public final String label;

    public final float offsetX, offsetY;

    public final int colorStart, colorEnd;

    public final float radiusX, radiusY;

    public final int steps;

    public final float scale;

    public final int count;

    public ViewStyle(String label, float offsetX, float offsetY,
              int colorStart, int colorEnd, float radiusX,
              float radiusY, int steps, float scale, int count) {
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.steps = steps;
        this.scale = scale;
        this.count = count;
    }
}
