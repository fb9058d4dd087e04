package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.update.DialogUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class PictureRemote2ScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static void pick(Activity activity, View button) throws Exception {
        Uri uri = PictureTools2Test.picture("photo.png", 8, 8, 0xFF000000, 0xFFFFFFFF);
        PictureTools2Test.pick(activity, button, uri);
    }

    @Test
    public void clarityNeedsAPicture() {
        PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.error_title) + "|" + activity.getString(R.string.no_image) + "|",
                PictureToolsTest.banner(activity));
    }

    @Test
    public void claritySavesTheShownPicture() {
        PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        activity.imageview1.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save).setTitle(activity.getString(R.string.save)));
        PictureToolsTest.idle();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().iterator().next().endsWith(".png"));
    }

    @Test
    public void coloringNeedsAPicture() throws Exception {
        PictureColoringActivity activity = Robolectric.buildActivity(PictureColoringActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(2131689989) + "|" + activity.getString(R.string.dialog_message_import_image) + "|",
                PictureToolsTest.banner(activity));
        // the service's address is hidden: its failed reply closes the loading dialog
        activity.lj.setText("photo.png");
        activity.button2.performClick();
        HomeTest.await(() -> !DialogUtils.loadingDialog.isShowing());
    }

    @Test
    public void comicNeedsAPicture() throws Exception {
        PictureComicActivity activity = Robolectric.buildActivity(PictureComicActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.notice) + "|" + activity.getString(R.string.chamange) + "|",
                PictureToolsTest.banner(activity));
        // the service's address is hidden: its failed reply closes the loading dialog
        activity.pathLabel.setText("photo.png");
        activity.button2.performClick();
        HomeTest.await(() -> !DialogUtils.loadingDialog.isShowing());
    }

}
