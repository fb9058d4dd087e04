package com.belvalix.app;

import static com.belvalix.app.SettingsToolsTest.banner;
import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.FileDeleteRunnable;
import app.update.FileDeleter;

@RunWith(RobolectricTestRunner.class)
public class SettingsToolsScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenTestShowsGreenBlueWhiteThenCloses() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View screen = activity.findViewById(R.id.linear1);
        for (int colour : new int[]{0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF}) {
            screen.performClick();
            assertEquals(colour, ((ColorDrawable) screen.getBackground()).getColor());
        }
        screen.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fontSizeNeedsThePermissionThenSetsTheScale() throws Exception {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).get();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getOpPackageName(), AppOpsManager.MODE_ERRORED);
        FontSizeActivity activity = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.qx_card.getVisibility());
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.tip) + "|" + activity.getString(R.string.font_size_message) + "|", banner(activity));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getOpPackageName(), AppOpsManager.MODE_ALLOWED);
        activity = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        assertEquals(View.GONE, activity.qx_card.getVisibility());
        activity.findViewById(R.id.btn_opt_2).performClick();
        activity.button2.performClick();
        assertEquals(0.85f, Settings.System.getFloat(activity.getContentResolver(), Settings.System.FONT_SCALE), 0f);
        activity = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        assertEquals(R.id.btn_opt_2, activity.toggle.getCheckedButtonId());
        activity.button1.performClick();
        assertEquals(1f, Settings.System.getFloat(activity.getContentResolver(), Settings.System.FONT_SCALE), 0f);
    }

    @Test
    public void videoWallpaperSavesTheVideoAndSoundForTheWallpaperService() {
        VideoWallpaperActivity activity = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("video", Context.MODE_PRIVATE);
        activity.button1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.tip) + "|" + activity.getString(R.string.no_video) + "|", banner(activity));

        activity.findViewById(R.id.btn_opt_2).performClick();
        assertFalse(prefs.getBoolean("voice", true));
        // the picked file's path comes from FileUtils, whose scheme names are hidden strings
        ReflectionHelpers.setField(activity, "path", "/sdcard/clip.mp4");
        activity.button2.performClick();
        assertEquals("/sdcard/clip.mp4", prefs.getString("path", ""));
        assertEquals("Service2", prefs.getString("service", ""));
        activity.button2.performClick();
        assertEquals("Service1", prefs.getString("service", ""));
    }

    @Test
    public void wifiListIsEmptyWithoutRootAndCopiesNameAndPassword() {
        WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
        assertEquals(0, activity.rv.getAdapter().getItemCount());
        HashMap<String, String> network = new HashMap<>();
        network.put("name", "Home");
        network.put("password", "secret123");
        activity.listmap.add(network);
        activity.rv.getAdapter().notifyDataSetChanged();
        activity.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.rv.layout(0, 0, 480, 800);
        assertEquals("secret123", ((TextView) activity.rv.getChildAt(0).findViewById(R.id.textview2)).getText().toString());
        activity.rv.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qc_dialog_btn_1).performClick();
        assertEquals("Home", clip(activity));
        activity.rv.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qc_dialog_btn_2).performClick();
        assertEquals("secret123", clip(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void appManagerListsAnInstalledAppAndOpensItsActions() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        File apk = File.createTempFile("notes", ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(524288);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.notes";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(host.getPackageManager()).installPackage(info);

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        int position = -1;
        for (int i = 0; i < activity.apps.size(); i++) {
            if (activity.apps.get(i).packageName.equals("org.example.notes")) {
                position = i;
            }
        }
        activity.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.rv.layout(0, 0, 480, 4000);
        View row = activity.rv.getLayoutManager().findViewByPosition(position);
        assertEquals("Notes", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
        assertEquals("org.example.notes\n" + apk.getPath() + "\n0.50 MB · 2.1", ((TextView) row.findViewById(R.id.textview2)).getText().toString());

        row.performClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(actions.getListView()).performItemClick(1);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:org.example.notes", details.getDataString());
        row.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals(activity.getString(R.string.tip) + "|" + activity.getString(R.string.app_cannot_open) + "|", banner(activity));
    }

    @Test
    public void junkScanFindsAndDeletesMatchingFiles() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File root = Files.createTempDirectory("scan").toFile();
        File cache = new File(root, "app/cache");
        File log = new File(root, "app/files/run.log");
        File keep = new File(root, "app/files/notes.txt");
        cache.mkdirs();
        log.getParentFile().mkdirs();
        new File(cache, "thumb.bin").createNewFile();
        log.createNewFile();
        keep.createNewFile();
        ArrayList<String> found = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        FileDeleter.ScanListener listener = new FileDeleter.ScanListener() {
            public void onStart() {
            }

            public void onProgress(int count) {
            }

            public void onFound(ArrayList folders) {
                found.addAll(folders);
            }

            public void onFinish() {
                done.countDown();
            }

            public void onDone(ArrayList files) {
                found.addAll(files);
            }
        };
        // From Android 11 on, the scan skips paths that contain two hidden markers; the stand-in decodes them to ""
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            Thread scan = new Thread(new ScanTaskRunnable(new FileDeleter(), root.getPath(), listener, 1));
            scan.setDaemon(true);
            scan.start();
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Arrays.asList(cache.getPath(), log.getPath()), found);

        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).create();
        dialog.show();
        new FileDeleteRunnable(found, activity, dialog).run();
        assertFalse(cache.exists());
        assertFalse(log.exists());
        assertTrue(keep.exists());
        assertEquals(activity.getString(R.string.tip) + "|" + String.format(activity.getString(R.string.files_deleted), 2) + "|", banner(activity));
    }
}
