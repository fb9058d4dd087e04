package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.MainTools2ScreenTest.banner;
import static com.belvalix.app.MainTools2ScreenTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.update.DialogUtils;

import java.io.File;
import java.security.NoSuchAlgorithmException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class ScreenGapsTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingBoardDrawsSavesAndClearsAStroke() throws Exception {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        touch(activity.paletteView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity.paletteView, MotionEvent.ACTION_MOVE, 50, 50);
        touch(activity.paletteView, MotionEvent.ACTION_MOVE, 100, 80);
        touch(activity.paletteView, MotionEvent.ACTION_UP, 100, 80);
        assertEquals(1, activity.paletteView.drawingList.size());
        assertEquals(Color.BLACK, activity.paletteView.bufferBitmap.getPixel(20, 20));

        activity.toolbar.getMenu().performIdentifierAction(R.id.draw_save, 0);
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String png = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(png.endsWith(".png") && new File(png).isFile());
        assertEquals(activity.paletteView.getWidth(), BitmapFactory.decodeFile(png).getWidth());

        activity.card5.performClick();
        assertTrue(activity.paletteView.drawingList.isEmpty());
        assertEquals(0, activity.paletteView.bufferBitmap.getPixel(20, 20));
    }

    @Test
    public void shortUrlAsksTheServiceWhoseResultListIsHidden() throws Exception {
        ShortUrlActivity activity = Robolectric.buildActivity(ShortUrlActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.edit_link_hint), activity.textInputLayout.getError());
        activity.textInputEditText.setText("https://www.example/a/long/path?q=1");
        activity.Short_RadioButton1.performClick();
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("", activity.textView.getText().toString());
    }

    @Test
    public void networkSpeedStopsAtItsDownloadAndItsSamplerShowsTheMaxSpeed() throws Exception {
        ActivityController<NetworkSpeedActivity> controller = Robolectric.buildActivity(NetworkSpeedActivity.class);
        NetworkSpeedActivity activity = controller.get();
        Throwable e = assertThrows(RuntimeException.class, controller::setup);
        while (e != null && !(e instanceof NoSuchAlgorithmException)) {
            e = e.getCause();
        }
        assertTrue(e instanceof NoSuchAlgorithmException);
        activity.downloadState = true;
        await(() -> banner(activity) != null);
        assertEquals(activity.getString(R.string.tip), banner(activity));
        assertEquals("0 K/s", activity.textView.getText().toString());
    }

    @Test
    public void iptvListsTheChannelsOfItsSource() throws Exception {
        // not made visible: its rows are inflated through a hidden service name (README, Known limits)
        IptvActivity activity = Robolectric.buildActivity(IptvActivity.class).create().start().resume().get();
        await(() -> activity.rv.getAdapter() != null);
        IptvActivity.Recyclerview1Adapter adapter = (IptvActivity.Recyclerview1Adapter) activity.rv.getAdapter();
        // the source's blank line is no channel
        assertEquals(3, adapter.getItemCount());
        assertEquals("Sports Live", adapter._data.get(1).get("name"));
        assertEquals("https://tv.example/live/sports.m3u8", adapter._data.get(1).get("url"));
        // a tap reads the address under a hidden key: it cannot be resolved, and no player starts
        new AdapterClickListener(adapter, 0, 2).onClick(activity.rv);
        await(() -> !DialogUtils.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.什么叫网络请求), banner(activity));
        assertNull(next(activity));
    }

    @Test
    public void wallpaperCategoryAddressIsHiddenSoNothingLoads() throws Exception {
        Intent intent = new Intent().putExtra("", "36");
        Wallpaper1Activity activity = Robolectric.buildActivity(Wallpaper1Activity.class, intent).setup().get();
        PictureToolsTest.idle();
        assertEquals("36", activity.toolbar.getTitle());
        // the address that is no URL fails, and the failure closes the loading dialog
        assertFalse(DialogUtils.loadingDialog.isShowing());
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void avatarsListTheHiddenMarkedPageAndATapOpensTheViewer() throws Exception {
        Intent intent = new Intent().putExtra("", "https://www.example/index.html");
        Avatar1Activity activity = Robolectric.buildActivity(Avatar1Activity.class, intent).create().start().resume().get();
        await(() -> activity.rv.getAdapter() != null);
        Avatar1Activity.Recyclerview1Adapter adapter = (Avatar1Activity.Recyclerview1Adapter) activity.rv.getAdapter();
        assertEquals(1, adapter.getItemCount());
        new AdapterClickListener(adapter, 0, 1).onClick(activity.rv);
        Intent viewer = next(activity);
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("", viewer.getStringExtra(""));
    }
}
