package com.belvalix.app;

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
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belvalix.app.utils.VideoLiveWallpaper;
import com.belvalix.app.utils.VideoLiveWallpaper2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;

import app.dialog.BatteryLevelClickListener;
import app.dialog.BatteryResetClickListener;
import app.dialog.DensityClickListener;
import app.dialog.IpCopyListener;
import app.dialog.PolicyChoiceListener;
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

    // Shows the single-choice dialog the way the settings menu builds it and taps its button
    private void choose(CharSequence[] items, int checked, DialogInterface.OnClickListener ok) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setPositiveButton(R.string.copy, ok).setSingleChoiceItems(items, checked, null).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addressListCopiesTheWifiAddressOrSaysThereIsNone() throws Exception {
        CharSequence[] items = {"0", "1", "2", "3", activity.getString(R.string.Local_IPV4_address_108199), "5", "6"};
        choose(items, 4, new IpCopyListener(activity, 0));
        assertEquals(activity.getString(R.string.address_unavailable) + "|", banner(activity));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        choose(items, 4, new IpCopyListener(activity, 0));
        assertEquals("192.168.1.23", clip(activity));
        assertEquals(activity.getString(R.string.copied) + "|192.168.1.23|", banner(activity));
    }

    @Test
    public void vibrationTestRunsTheChosenVibration() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        CharSequence[] items = {activity.getString(R.string.Vibration_test_page_traditional), activity.getString(R.string.Vibration_test_special)};
        choose(items, 0, new IpCopyListener(activity, 1));
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        choose(items, 1, new IpCopyListener(activity, 1));
        assertArrayEquals(new long[]{0, 100, 100, 100, 100, 600}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void batteryLevelChecksTheInputThenNeedsRoot() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).create();
        View view = View.inflate(activity, R.layout.view_dialog_input, null);
        dialog.setView(view);
        dialog.show();
        TextInputLayout layout = view.findViewById(R.id.qc_dialog_edit_layout);
        TextInputEditText edit = view.findViewById(R.id.qc_dialog_edit);
        BatteryLevelClickListener change = new BatteryLevelClickListener(edit, layout, activity, dialog);
        change.onClick(null);
        assertEquals(activity.getString(R.string.enter_level), String.valueOf(layout.getError()));
        edit.setText("0");
        change.onClick(null);
        assertEquals(activity.getString(R.string.value_zero), String.valueOf(layout.getError()));
        edit.setText("50");
        change.onClick(null);
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.root_title) + "|" + activity.getString(R.string.root_message) + "|", banner(activity));
        dialog.show();
        new BatteryResetClickListener(dialog, activity, 0).onClick(null);
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.root_no) + "|" + activity.getString(R.string.dialog_close) + "|", banner(activity));
    }

    @Test
    public void densityAndImmersiveModeNeedRoot() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).create();
        View view = View.inflate(activity, R.layout.dialog_question9, null);
        dialog.setView(view);
        dialog.show();
        TextInputLayout layout = view.findViewById(R.id.mytextinpulayout);
        TextInputEditText edit = view.findViewById(R.id.mytextinpu);
        DensityClickListener apply = new DensityClickListener(edit, layout, activity, dialog);
        apply.onClick(null);
        assertEquals(activity.getString(R.string.enter_density), String.valueOf(layout.getError()));
        edit.setText("420");
        apply.onClick(null);
        assertFalse(dialog.isShowing());
        String noRoot = activity.getString(R.string.root_title) + "|" + activity.getString(R.string.root_message) + "|";
        assertEquals(noRoot, banner(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeViewAt(content.getChildCount() - 1);
        choose(new CharSequence[]{"a", "b", "c", "d"}, 2, new PolicyChoiceListener(activity));
        assertEquals(noRoot, banner(activity));
    }

    @Test
    public void cancellingTheScanDialogStopsTheScan() {
        FileDeleter deleter = new FileDeleter();
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setPositiveButton(R.string.copy, null).setNegativeButton(R.string.cancel_text, null).create();
        new ScanMessageRunnable(deleter, dialog, activity, 12).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(deleter.cancelled);
        assertFalse(dialog.isShowing());
        new ScanMessageRunnable(deleter, dialog, activity, 20).run();
        assertFalse(dialog.isShowing());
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
