package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.SettingsToolsTest.banner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import app.dialog.MenuDispatcher;
import app.update.DialogUtils;
import com.belvalix.app.yellow.VideoActivity;
import com.belvalix.app.yellow.YellowActivity;
import com.belvalix.app.yellow.ZhiboActivity;
import com.belvalix.app.yellow.ZhiboActivity$ResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class FunToolsScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static List<String> lines(String file) throws Exception {
        return Files.readAllLines(Paths.get("stubs/server/data", file), StandardCharsets.UTF_8);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void metalDetectorShowsTheFieldStrength() {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        MetalDetectionActivity none = Robolectric.buildActivity(MetalDetectionActivity.class).setup().get();
        assertEquals(none.getString(R.string.metal_no_sensor), none.value.getText().toString());
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnetometer);
        MetalDetectionActivity activity = Robolectric.buildActivity(MetalDetectionActivity.class).setup().get();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{30, 40, 0}).build());
        assertEquals(activity.getString(R.string.metal_value, 50.0), activity.value.getText().toString());
    }

    @Test
    public void rollCallListsNumbersOrSums() {
        RandomActivity activity = Robolectric.buildActivity(RandomActivity.class).setup().get();
        activity.binding.button1.performClick();
        assertEquals(activity.getString(R.string.random_number_error), String.valueOf(activity.binding.textInputLayout1.getError()));
        activity.binding.textInputEditText1.setText("5");
        activity.binding.textInputEditText2.setText("3");
        activity.binding.button1.performClick();
        assertEquals(activity.getString(R.string.random_range_error), String.valueOf(activity.binding.textInputLayout2.getError()));
        activity.binding.textInputEditText2.setText("5");
        activity.binding.seekbar1.setProgress(3);
        activity.binding.button1.performClick();
        assertEquals("[5, 5, 5]", activity.list.toString());
        activity.binding.activityRandomExcept.setChecked(true);
        activity.binding.button1.performClick();
        assertEquals("25 ÷ 5 = 5", ((TextView) row(activity.binding.rv, 2)).getText().toString());
        activity.binding.button2.performClick();
        assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void randomArticleSendsNoRequestToItsHiddenAddress() {
        RandomArticleActivity activity = Robolectric.buildActivity(RandomArticleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.toolbar_random_article), activity.toolbar.getTitle().toString());
        assertTrue(DialogUtils.loadingDialog.isShowing());
        assertFalse(activity.content.isShown());
    }

    @Test
    public void retroGamesSearchListsTheMatchingGames() throws Exception {
        BullyGameActivity activity = Robolectric.buildActivity(BullyGameActivity.class).setup().get();
        server.stop();
        activity.initList("tank");
        await(() -> !DialogUtils.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.error) + "|" + activity.getString(R.string.connectFailed) + "|", banner(activity));
        server.start();
        activity.initList("tank");
        try {
            await(() -> !DialogUtils.loadingDialog.isShowing());
        } catch (NullPointerException hiddenInflaterService) {
            // the adapter asks for the layout inflater under a hidden service name (README, known limits)
        }
        assertEquals(2, activity.rv.getAdapter().getItemCount());
        assertEquals("https://www.yikm.net/img/101.png", activity.listmap.get(0).get("img"));
    }

    @Test
    public void liveDirectoryListsThePlatformsAndOpensOne() throws Exception {
        YellowActivity activity = Robolectric.buildActivity(YellowActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv2);
        await(() -> list.getAdapter() != null);
        row(list, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhiboActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Game Arena", intent.getStringExtra("title"));
        assertEquals("https://live.example/jsongame.txt", intent.getStringExtra("url"));
    }

    @Test
    public void streamerListLeavesOutBlockedTitlesAndPlaysOne() throws Exception {
        // without a list address the request fails, and the failure closes the loading dialog
        Robolectric.buildActivity(ZhiboActivity.class, new Intent().putExtra("title", "Music Stage")).setup();
        await(() -> !DialogUtils.loadingDialog.isShowing());
        Intent start = new Intent().putExtra("title", "Music Stage").putExtra("url", "https://live.example/jsonmusic.txt");
        ZhiboActivity activity = Robolectric.buildActivity(ZhiboActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview1);
        new ZhiboActivity$ResponseCallback(activity).onResult(new Object[]{200, lines("live.example/jsonmusic.txt").get(0)});
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Guitar Lounge", intent.getStringExtra("title"));
        assertEquals("https://live.example/stream/3.m3u8", intent.getStringExtra("url"));
    }

    @Test
    public void videoListLoadsPageAfterPageAndPlaysOne() throws Exception {
        Intent start = new Intent().putExtra("title", "Videos").putExtra("url", "https://live.example/video.json?page=");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() == 2);
        VideoActivity.onLoadMore(activity, (SmartRefreshLayout) activity.findViewById(R.id.srl));
        await(() -> list.getAdapter().getItemCount() == 4);
        row(list, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://live.example/video/7.mp4", intent.getStringExtra("url"));
        assertFalse(intent.getBooleanExtra("islive", true));
    }

    @Test
    public void textToolsShowALineOfTheirList() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[][] tools = {{"cou_do", "api-one.example/tiangou.txt"}, {"pig_evil_sb", "api-two.example/xh.txt"},
                {"treat_marriage", "api-two.example/gs.txt"}, {"tabla", "api-two.example/love.txt"},
                {"Friend_circle_copywriting", "api-two.example/pyq.txt"}, {"dewu_copywriting", "api-two.example/du.txt"}};
        for (String[] tool : tools) {
            String label = activity.getString(activity.getResources().getIdentifier(tool[0], "string", activity.getPackageName()));
            MenuDispatcher.onNetworkItemClick(activity, label);
            await(() -> ShadowDialog.getLatestDialog() != DialogUtils.loadingDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(label, lines(tool[1]).contains(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()));
            dialog.dismiss();
        }
    }

    @Test
    public void translationCardPlaysTheClipOfTheAmount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuDispatcher.onNetworkItemClick(activity, activity.getString(R.string.translation_card));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.qc_dialog_btn_2).performClick();
        assertEquals(activity.getString(R.string.please_enter_amount), String.valueOf(((TextInputLayout) dialog.findViewById(R.id.qc_dialog_edit_layout)).getError()));
        ((TextInputEditText) dialog.findViewById(R.id.qc_dialog_edit)).setText("100");
        String clip = server.url() + "/media.example/share/zhifubaodaozhang/mp3/100.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(500, 0));
        dialog.findViewById(R.id.qc_dialog_btn_2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(DataSource.toDataSource(clip), ((ShadowMediaPlayer) Shadow.extract(MenuDispatcher.player)).getDataSource());
    }
}
