package com.belvalix.app;

import static com.belvalix.app.MainTools2Test.post;
import static com.belvalix.app.TextToolsTest.clip;
import static com.belvalix.app.HomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.widget.MarqueeView;
import com.google.android.material.textfield.TextInputLayout;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MainTools2ScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    // the item view the list shows at a position
    static View item(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.btn);
    }

    // the title of the top banner (dialog.DialogBuilder) or null
    static String banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof TextView
                ? ((TextView) ((ViewGroup) last).getChildAt(0)).getText().toString() : null;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void levelMovesTheBubbleTowardsTheRaisedSide() {
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class).create();
        ShadowSensorManager sensors = shadowOf(controller.get().sensorManager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        LevelActivity activity = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        float r = activity.levelView.outerRadius - activity.levelView.dotRadius;
        post(sensors, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        assertEquals(activity.levelView.center, activity.levelView.touchPoint);
        // top edge raised by 30 degrees: the bubble rises a third of the way to the ring
        post(sensors, Sensor.TYPE_ACCELEROMETER, 0, 4.905f, 8.496f);
        assertEquals(30, activity.levelView.getPitchAngle(), 0.1);
        assertEquals(activity.levelView.center.y - r / 3, activity.levelView.touchPoint.y, 0.5);
        // on its side the bubble stays on the ring
        post(sensors, Sensor.TYPE_ACCELEROMETER, 9.81f, 9.81f, 0.1f);
        assertEquals(r, Math.hypot(activity.levelView.touchPoint.x - activity.levelView.center.x,
                activity.levelView.touchPoint.y - activity.levelView.center.y), 0.5);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ledShowsTheBannerFullScreen() {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.led_hint), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("WELCOME");
        // the colour pickers hand their colours to the screen
        new DispatchListener(0, activity).onColorPicked(null, Color.BLUE, null);
        new FragmentRefreshCallback(0, activity).onChoice(null, Color.YELLOW, null);
        activity.findViewById(R.id.led_repeat).performClick();
        activity.seekbar1.setProgress(8);
        activity.seekbar2.setProgress(120);
        activity.fab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        MarqueeView marquee = (MarqueeView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("WELCOME", marquee.fullText);
        assertEquals(Color.BLUE, ((ColorDrawable) marquee.getBackground()).getColor());
        assertEquals(Color.YELLOW, marquee.textPaint.getColor());
        assertEquals(8, marquee.speed, 0);
        assertEquals(120, marquee.textSize, 0);
        assertEquals(2, marquee.repeatType);
        dialog.dismiss();
    }

    @Test
    public void pedometerCountsStepsFromTheLastReset() {
        ActivityController<StepCountActivity> controller = Robolectric.buildActivity(StepCountActivity.class).create();
        ShadowDialog.getLatestDialog().dismiss();
        StepCountActivity activity = controller.get();
        ShadowSensorManager sensors = shadowOf(activity.sensorManager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        controller.start().resume().visible();
        post(sensors, Sensor.TYPE_STEP_COUNTER, 1200);
        assertEquals("1200", activity.textView.getText().toString());
        activity.findViewById(R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("0", activity.textView.getText().toString());
        post(sensors, Sensor.TYPE_STEP_COUNTER, 1250);
        assertEquals("50", activity.textView.getText().toString());
    }

    @Test
    public void pedometerWithoutAStepSensorSaysSoAndCloses() {
        StepCountActivity activity = Robolectric.buildActivity(StepCountActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_step_sensor), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loveTalkFindsLinesAndCopiesOne() throws Exception {
        LoveTalkActivity activity = Robolectric.buildActivity(LoveTalkActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_keyword), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("Favourite");
        activity.fab.performClick();
        await(() -> activity.rv.getAdapter() != null);
        assertEquals(2, activity.rv.getAdapter().getItemCount());
        item(activity.rv, 1).performClick();
        assertEquals("Every moment with you is my favourite moment", clip(activity));
    }

    @Test
    public void loveTalkReportsAFailedRequest() throws Exception {
        LoveTalkActivity activity = Robolectric.buildActivity(LoveTalkActivity.class).setup().get();
        server.stop();
        activity.textInputEditText.setText("love");
        activity.fab.performClick();
        await(() -> banner(activity) != null);
        assertEquals(activity.getString(R.string.什么叫网络请求), banner(activity));
    }

    @Test
    public void videoSearchOpensEpisodesThatPlayOrCopy() throws Exception {
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        search.fab.performClick();
        assertEquals(search.getString(R.string.enter_keyword), String.valueOf(search.textInputLayout.getError()));
        search.textInputEditText.setText("west");
        search.fab.performClick();
        await(() -> search.rv.getAdapter() != null);
        assertEquals(2, search.rv.getAdapter().getItemCount());
        item(search.rv, 1).performClick();
        Intent intent = next(search);
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());

        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        await(() -> details.rv.getAdapter() != null);
        assertEquals("West Lake Tales", details.toolbar.getTitle().toString());
        assertEquals(3, details.rv.getAdapter().getItemCount());
        item(details.rv, 1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = next(details);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://videos.example/media/3-2.mp4", play.getStringExtra("url"));
        assertEquals("West Lake Tales-Episode 2", play.getStringExtra("title"));
        item(details.rv, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://videos.example/media/3-2.mp4", clip(details));
    }

    @Test
    public void liveChinaPlaysAStreamLive() throws Exception {
        LiveChinaActivity activity = Robolectric.buildActivity(LiveChinaActivity.class).setup().get();
        await(() -> activity.rv.getAdapter() != null);
        assertEquals(5, activity.rv.getAdapter().getItemCount());
        // a row's button shows the whole name ("Beijing Tiananmen Square"), on as many lines as it takes
        TextView name = activity.rv.getChildAt(0).findViewById(R.id.btn);
        assertTrue(name.getLayout().getWidth() <= name.getWidth());
        item(activity.rv, 2).performClick();
        Intent play = next(activity);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://livechina.example/hls/westlake.m3u8", play.getStringExtra("url"));
        assertEquals("Hangzhou West Lake", play.getStringExtra("title"));
        assertTrue(play.getBooleanExtra("islive", false));
    }

    @Test
    public void dayNewsShowsTheHeadlines() throws Exception {
        DayNewsActivity activity = Robolectric.buildActivity(DayNewsActivity.class).setup().get();
        await(() -> activity.textView.length() > 0);
        assertTrue(activity.textView.getText().toString().startsWith("Today in brief"));
    }

    @Test
    public void dayNewsReportsAFailedRequest() throws Exception {
        server.stop();
        DayNewsActivity activity = Robolectric.buildActivity(DayNewsActivity.class).setup().get();
        await(() -> banner(activity) != null);
        assertEquals(activity.getString(R.string.什么叫网络请求), banner(activity));
    }

    @Test
    public void translatorTranslatesCopiesAndReadsAloud() throws Exception {
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.textInputLayout.getError()));
        activity.button2.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        assertEquals("French", activity.button2.getText().toString());
        activity.textInputEditText.setText("Hello world");
        activity.fab.performClick();
        await(() -> activity.textView.length() > 0);
        assertEquals("bonjour monde", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("bonjour monde", clip(activity));
        activity.volume.performClick();
        assertEquals("bonjour monde", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void translatorReportsAFailedRequest() throws Exception {
        server.stop();
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        activity.textInputEditText.setText("hello");
        activity.fab.performClick();
        await(() -> activity.textView.length() > 0);
        assertTrue(activity.textView.getText().toString().startsWith("翻译错误："));
    }

    @Test
    public void onlineVideoPlaysTheLinkThroughALine() {
        VipVideoActivity activity = Robolectric.buildActivity(VipVideoActivity.class).setup().get();
        activity.findViewById(R.id.vip_line2).performClick();
        assertEquals(activity.getString(R.string.enter_video_link), String.valueOf(activity.textInputLayout.getError()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", "https://v.example/play/7"));
        activity.findViewById(R.id.vip_paste).performClick();
        activity.findViewById(R.id.vip_line2).performClick();
        Intent intent = next(activity);
        VipVideoBrowserActivity browser = Robolectric.buildActivity(VipVideoBrowserActivity.class, intent).setup().get();
        assertEquals("https://jx2.example/?url=https%3A%2F%2Fv.example%2Fplay%2F7", shadowOf(browser.webView).getLastLoadedUrl());
        activity.findViewById(R.id.vip_clear).performClick();
        assertEquals(0, activity.textInputEditText.length());
        activity.findViewById(R.id.vip_search).performClick();
        assertEquals(VideoSearchActivity.class.getName(), next(activity).getComponent().getClassName());
    }
    @Test
    public void qqVoicesPlayAndSetTheAccount() throws Exception {
        String url = "https://qqvoice.example/voice/happy-birthday.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        QqVoiceActivity activity = Robolectric.buildActivity(QqVoiceActivity.class).setup().get();
        await(() -> activity.rv.getAdapter() != null);
        assertEquals(4, activity.rv.getAdapter().getItemCount());
        activity.binding.fab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView input = dialog.findViewById(R.id.textInputEditText);
        assertEquals(activity.getString(R.string.enter_qq), String.valueOf(((TextInputLayout) input.getParent().getParent()).getError()));
        input.setText("12345");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("QQ account: 12345", activity.binding.qqzh.getText().toString());
        item(activity.rv, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clearButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(QqVoiceActivity.player).getState());
    }

    @Test
    public void qqVoiceFloatingWindowPlaysAndCloses() throws Exception {
        String url = "https://qqvoice.example/voice/thank-you.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        QqVoiceActivity activity = Robolectric.buildActivity(QqVoiceActivity.class).setup().get();
        await(() -> activity.rv.getAdapter() != null);
        activity.binding.qx2.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next(activity).getAction());

        ShadowSettings.setCanDrawOverlays(true);
        activity.binding.qx2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.xfc.getRoot().isAttachedToWindow());
        item(activity.xfc.rv, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(QqVoiceActivity.player).getState());
        activity.xfc.voiceIcon.performClick();
        assertEquals(View.GONE, activity.xfc.card2.getVisibility());
        activity.xfc.shut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.xfc.getRoot().isAttachedToWindow());
    }

    @Test
    public void qqVoicesReportAFailedRequest() throws Exception {
        server.stop();
        QqVoiceActivity activity = Robolectric.buildActivity(QqVoiceActivity.class).setup().get();
        await(() -> banner(activity) != null);
        assertEquals(activity.getString(R.string.什么叫网络请求), banner(activity));
    }
}
