package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTools2Test {

    // a PNG whose left half is left and right half right
    static Uri picture(String name, int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, x < w / 2 ? left : right);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    // answers the picker the screen opened with the given pictures
    static void pick(Activity activity, View button, Uri uri) {
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    // the text of the top banner, or "" when none shows
    static String banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        if (content.getChildCount() < 2 || !(last instanceof ViewGroup)) {
            return "";
        }
        ViewGroup banner = (ViewGroup) last;
        return ((TextView) banner.getChildAt(banner.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void colourShowsTheTappedColourAndCopiesIt() throws Exception {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        activity.copy.performClick();
        assertEquals(activity.getString(R.string.tap_picture), banner(activity));
        pick(activity, activity.button1, picture("colour.png", 200, 100, Color.RED, Color.rgb(0, 0x80, 0xFF)));
        shadowOf(Looper.getMainLooper()).idle();
        float y = activity.img.getHeight() / 2f;
        activity.img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, activity.img.getWidth() * 0.75f, y, 0));
        assertEquals("#0080FF", activity.textView.getText().toString());
        activity.img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, activity.img.getWidth() * 0.25f, y, 0));
        assertEquals("#FF0000", activity.textView.getText().toString());
        activity.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
