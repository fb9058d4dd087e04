// Stand-in for a QuadFlask-like colour picker's wheel dot (not served): a position and the HSV colour drawn there.
package app.geom;

public final class Point {
    public float x;
    public float y;
    public final float[] hsv = new float[3];

    public Point(float x, float y, float[] hsv) {
        set(x, y, hsv);
    }

    public void set(float x, float y, float[] hsv) {
        this.x = x;
        this.y = y;
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }
}
