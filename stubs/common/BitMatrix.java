// Stand-in for ZXing's BitMatrix with width and height as fields; the bits live in the served ZXing BitMatrix.
package common;

public final class BitMatrix {
    private final com.google.zxing.common.BitMatrix bits;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        bits = new com.google.zxing.common.BitMatrix(width, height);
        this.width = width;
        this.height = height;
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    public void set(int x, int y) {
        bits.set(x, y);
    }

    public void setRegion(int left, int top, int width, int height) {
        bits.setRegion(left, top, width, height);
    }
}
