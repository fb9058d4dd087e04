package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.update.DialogUtils;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PictureRemotePendingTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void wallpaperListWithHiddenUrlFailsAndClosesTheLoadingDialog() throws Exception {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        idle();
        assertEquals(false, DialogUtils.loadingDialog.isShowing());
        assertNull(((RecyclerView) activity.findViewById(R.id.rv)).getAdapter());
    }

    @Test
    public void avatarScreenHasSixTabs() {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        assertEquals(6, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void dimensionalWallpaperHasThreeTabs() {
        DimensionalWallpaperActivity activity = Robolectric.buildActivity(DimensionalWallpaperActivity.class).setup().get();
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.viewpager)).getAdapter().getItemCount());
    }
}
