package app.talmevik;

// A candidate point (a bright pixel) for the low-poly triangulation.
public final class IpLookupListener {
    public final int x;
    public final int y;

    public IpLookupListener(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
