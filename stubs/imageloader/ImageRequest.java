// Stand-in for a Picasso-like request creator under its renamed name (also images.ImageRequest): the size it is read
// at (builder, also read as data), centre crop, and the load into a view through served Glide.
package imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageRequest {
    public final Size builder = new Size();
    public final Size data = builder;
    private final Object model;
    private boolean centerCrop;

    ImageRequest(Object model) {
        this.model = model;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(view).load(model);
        if (builder.width > 0) {
            request = request.override(builder.width, builder.height);
        }
        if (centerCrop) {
            request = request.centerCrop();
        }
        request.into(view);
    }

    public static final class Size {
        int width;
        int height;

        public Size resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }
}
