package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belvalix.app.utils.VideoLiveWallpaper;
import com.belvalix.app.utils.VideoLiveWallpaper2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.DialogConfirmListener;
import app.dialog.MenuDispatcher;
import app.dialog.ScanMessageRunnable;
import app.update.FileDeleter;

@RunWith(RobolectricTestRunner.class)
public class SettingsToolsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    // Title and text of the banner DialogBuilder put on top of the screen
    static String banner(AppCompatActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < banner.getChildCount(); i++) {
            text.append(((TextView) banner.getChildAt(i)).getText()).append('|');
        }
        return text.toString();
    }

    private AlertDialog open(int label) {
        MenuDispatcher.onSettingsItemClick(activity, activity.getString(label));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Opens the tool's single-choice dialog, picks an item and taps its copy button
    private void choose(int label, int item) {
        AlertDialog dialog = open(label);
        shadowOf(dialog.getListView()).performItemClick(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enter(AlertDialog dialog, int edit, int button, String text) {
        ((TextInputEditText) dialog.findViewById(edit)).setText(text);
        dialog.findViewById(button).performClick();
    }

    private static String error(AlertDialog dialog, int layout) {
        return String.valueOf(((TextInputLayout) dialog.findViewById(layout)).getError());
    }

    @Test
    public void addressListCopiesTheWifiAddressOrSaysThereIsNone() throws Exception {
        choose(R.string.ipv_addresses, 4);
        assertEquals(activity.getString(R.string.address_unavailable) + "|", banner(activity));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        choose(R.string.ipv_addresses, 4);
        assertEquals("192.168.1.23", clip(activity));
        assertEquals(activity.getString(R.string.copied) + "|192.168.1.23|", banner(activity));
    }

    @Test
    public void vibrationTestRunsTheChosenVibration() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        choose(R.string.Vibration_test, 0);
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        choose(R.string.Vibration_test, 1);
        assertArrayEquals(new long[]{0, 100, 100, 100, 100, 600}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void vibratorButtonsSayWhatTheyDo() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        AlertDialog dialog = open(R.string.vibrator);
        TextView start = dialog.findViewById(R.id.qc_dialog_btn_2), stop = dialog.findViewById(R.id.qc_dialog_btn_1);
        assertEquals(activity.getString(R.string.vibrator_start), start.getText().toString());
        start.performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(activity.getString(R.string.vibrator_stop), stop.getText().toString());
        stop.performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void batteryLevelChecksTheInputThenNeedsRoot() {
        AlertDialog dialog = open(R.string.Battery_Settings);
        enter(dialog, R.id.qc_dialog_edit, R.id.qc_dialog_btn_2, "");
        assertEquals(activity.getString(R.string.enter_level), error(dialog, R.id.qc_dialog_edit_layout));
        enter(dialog, R.id.qc_dialog_edit, R.id.qc_dialog_btn_2, "0");
        assertEquals(activity.getString(R.string.value_zero), error(dialog, R.id.qc_dialog_edit_layout));
        enter(dialog, R.id.qc_dialog_edit, R.id.qc_dialog_btn_2, "100%");
        assertEquals(activity.getString(R.string.value_zero), error(dialog, R.id.qc_dialog_edit_layout));
        enter(dialog, R.id.qc_dialog_edit, R.id.qc_dialog_btn_2, "50");
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.root_title) + "|" + activity.getString(R.string.root_message) + "|", banner(activity));
        dialog = open(R.string.Battery_Settings);
        dialog.findViewById(R.id.qc_dialog_btn_1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.root_no) + "|" + activity.getString(R.string.dialog_close) + "|", banner(activity));
    }

    @Test
    public void densityAndImmersiveModeNeedRoot() {
        open(R.string.Screen_density).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        enter(dialog, R.id.mytextinpu, R.id.dialog_1, "");
        assertEquals(activity.getString(R.string.enter_density), error(dialog, R.id.mytextinpulayout));
        enter(dialog, R.id.mytextinpu, R.id.dialog_1, "420");
        assertFalse(dialog.isShowing());
        String noRoot = activity.getString(R.string.root_title) + "|" + activity.getString(R.string.root_message) + "|";
        assertEquals(noRoot, banner(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeViewAt(content.getChildCount() - 1);
        choose(R.string.Privacy_settings, 2);
        assertEquals(noRoot, banner(activity));
    }

    @Test
    public void cancellingTheScanDialogStopsTheScan() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "a/b").mkdirs();
        // Android 10: from 11 on the scan skips paths with two hidden markers (README, known limits)
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            MenuDispatcher.onSettingsItemClick(activity, activity.getString(R.string.Cache_cleaning));
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
            Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            cancel.performClick();
            FileDeleter scan = ((DialogConfirmListener) shadowOf(cancel).getOnClickListener()).state;
            assertTrue(scan.cancelled);
            assertFalse(dialog.isShowing());
            // a progress message the scan sends late does not bring the dialog back
            new ScanMessageRunnable(scan, dialog, activity, 20).run();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void liveWallpaperLoopsTheSavedVideoAsItsSoundSettingSays() {
        Context context = activity.getApplicationContext();
        VideoLiveWallpaper service = Robolectric.buildService(VideoLiveWallpaper2.class).create().get();
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) service.onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(activity).getHolder());
        assertNull(engine.player);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/clip.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        context.getSharedPreferences("video", Context.MODE_PRIVATE).edit().putString("path", "/sdcard/clip.mp4").putBoolean("voice", false).commit();
        engine.onSurfaceCreated(new SurfaceView(activity).getHolder());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(engine.player).getState());
        assertTrue(engine.player.isLooping());
        assertEquals(0f, shadowOf(engine.player).getLeftVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(engine.player).getState());
    }
}
