package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DeWatermarkPendingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sharedShortLinkIsFollowedToTheVideo() throws Exception {
        DeWatermark1Activity activity = Robolectric.setupActivity(DeWatermark1Activity.class);
        activity.textInputEditText.setText("Look at this https://v.example/share/7 now");
        activity.fab.performClick();
        for (int i = 0; i < 50 && shadowOf(activity.webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://video.example/play/42.mp4", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void emptyLinkShowsError() {
        DeWatermark1Activity activity = Robolectric.setupActivity(DeWatermark1Activity.class);
        activity.fab.performClick();
        assertNotNull(activity.textInputLayout.getError());
    }
}
