package share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

// Offers the saved picture to the apps that accept an image.
public final class ImageShareHelper {

    public static void share(Context context, Uri uri, Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareImage(Context context, Uri uri, Bitmap bitmap) {
        share(context, uri, bitmap);
    }
}
