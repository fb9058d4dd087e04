// Stand-in for a Picasso-like image loader under its renamed name (also images.ImageLoader), handing to served Glide.
package imageloader;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    public ImageRequest load(Object model) {
        return new ImageRequest(model);
    }
}
