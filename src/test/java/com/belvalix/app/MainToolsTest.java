package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.InflateException;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.belvalix.app.widget.CycleRulerView;
import java.text.SimpleDateFormat;
import strings.StringDecoder;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainToolsTest {

    private static Bitmap draw(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void rulerMarksCentimetres() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        Bitmap b = draw(activity.rulerView, 400, 800);
        float cm = activity.getResources().getDisplayMetrics().ydpi / 2.54f;
        int x = (int) (activity.getResources().getDisplayMetrics().density * 30);
        // the long tick of each centimetre reaches past the half and millimetre ticks
        assertNotEquals(0, Color.alpha(b.getPixel(x, Math.round(cm))));
        assertNotEquals(0, Color.alpha(b.getPixel(x, Math.round(3 * cm))));
        assertEquals(0, Color.alpha(b.getPixel(x, Math.round(cm * 1.5f))));
        assertEquals(0, Color.alpha(b.getPixel(x, Math.round(cm * 1.1f))));
    }

    @Test
    public void clockTicksTheTimeOfDay() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("ahh:mm:ss");
        long from = format.parse(format.format(System.currentTimeMillis())).getTime();
        ActivityController<ClockActivity> clock = Robolectric.buildActivity(ClockActivity.class).setup();
        ClockActivity activity = clock.get();
        for (int i = 0; i < 100 && activity.tickerView.getText() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long to = format.parse(format.format(System.currentTimeMillis())).getTime();
        long shown = format.parse(activity.tickerView.getText()).getTime();
        assertTrue(activity.tickerView.getText(), shown >= from && shown <= to);
        // leaving the screen stops the ticks
        clock.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void protractorStopsAtItsAngleScalesHiddenWindowService() {
        // the scale over the preview gets the window service by a hidden name (README, known limits)
        InflateException thrown = assertThrows(InflateException.class,
                () -> Robolectric.buildActivity(ProtractorActivity.class).setup());
        assertTrue(thrown.getMessage().contains("layout/protractor"));
        assertTrue(thrown.getMessage().contains(CycleRulerView.class.getName()));
    }

    @Test
    public void playerPlaysTheGivenUrl() {
        String url = "file:///sdcard/Movies/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), url);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView videoView = activity.findViewById(R.id.video_view);
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        assertEquals(60000, videoView.getDuration());

        activity.getWindow().getDecorView().findViewById(R.id.finishButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
