package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import app.update.DialogUtils;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PictureRemote2PendingTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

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
    public void clarityUploadToTheHiddenServiceShowsNoResult() throws Exception {
        PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        pick(activity, activity.button1);
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertTrue(activity.lj.getText().toString().endsWith("photo.png"));
        activity.button2.performClick();
        PictureToolsTest.idle();
        assertTrue(DialogUtils.loadingDialog.isShowing());
        assertEquals(View.GONE, activity.card1.getVisibility());
    }

    @Test
    public void claritySavesTheShownPicture() {
        PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        activity.imageview1.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(activity).clickMenuItem(R.id.action_save);
        PictureToolsTest.idle();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().iterator().next().endsWith(".png"));
    }

    @Test
    public void coloringNeedsAPicture() {
        PictureColoringActivity activity = Robolectric.buildActivity(PictureColoringActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(2131689989) + "|" + activity.getString(R.string.dialog_message_import_image) + "|",
                PictureToolsTest.banner(activity));
    }

    @Test
    public void comicNeedsAPicture() {
        PictureComicActivity activity = Robolectric.buildActivity(PictureComicActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.notice) + "|" + activity.getString(R.string.chamange) + "|",
                PictureToolsTest.banner(activity));
    }

    @Test
    public void reverseSearchUploadToTheHiddenServiceEndsTheWait() throws Exception {
        SearchImageActivity activity = Robolectric.buildActivity(SearchImageActivity.class).setup().get();
        assertTrue(activity.root.getChildAt(0) instanceof android.widget.FrameLayout);
        activity.fab.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri uri = PictureTools2Test.picture("photo.png", 8, 8, 0xFF000000, 0xFFFFFFFF);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        PictureToolsTest.idle();
        assertEquals(false, DialogUtils.loadingDialog.isShowing());
        assertTrue(((android.widget.FrameLayout) activity.root.getChildAt(0)).getChildAt(0) instanceof WebView);
    }
}
