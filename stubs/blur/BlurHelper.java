// Stand-in for Blurry's renamed internals (jp.wasabeef:blurry is served): the request hands the bitmap to Blurry.
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

public final class BlurHelper {
    public static final int VERSION = 4;

    public static final class BitmapRequest {
        private final Blurry.BitmapComposer composer;

        public BitmapRequest(Context context, Bitmap bitmap, BlurOptions options, boolean async) {
            Blurry.Composer blurry = Blurry.with(context).radius(options.radius);
            composer = (async ? blurry.async() : blurry).from(bitmap);
        }

        public void into(ImageView view) {
            composer.into(view);
        }
    }
}
