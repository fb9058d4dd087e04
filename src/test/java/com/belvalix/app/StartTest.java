package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.update.DialogUtils;
import com.belvalix.app.fragment.Home2Fragment;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StubServer server;

    @Before
    public void up() throws Exception {
        server = StubServer.start();
    }

    @After
    public void down() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    // a button of the latest dialog
    static void click(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    // the launcher's screen, followed to the screen it opens
    static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(start, 0).activityInfo.name);
        Intent main = next(Robolectric.buildActivity(SplashActivity.class, start).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void crashHandlerIsInstalledAndTheCrashScreenShowsAndCopiesTheTrace() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
        Intent intent = new Intent(app, DebugActivity.class).putExtra(strings.StringDecoder.decode(""), "java.lang.IllegalStateException: boom");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals("java.lang.IllegalStateException: boom", activity.text.getText().toString());
        activity.fab.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("java.lang.IllegalStateException: boom", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void launcherReachesMainWithThreeTabsAndTheToolGroups() throws Exception {
        MainActivity main = launch();
        assertEquals(3, main.tabs.getTabCount());
        ViewGroup groups = main.findViewById(R.id.home_groups);
        assertEquals(8, groups.getChildCount());
        assertEquals(main.getString(R.string.group_fun), text(groups.getChildAt(7), R.id.group_title));
    }

    static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    @Test
    public void withTheServerDownTheAppStillReachesMain() throws Exception {
        server.stop();
        assertEquals(3, launch().tabs.getTabCount());
    }

    @Test
    public void agreementIsKeptAndLeadsToThePermissionDialogRefusalShowsTheSecond() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Robolectric.buildActivity(MainActivity.class).setup();
        click(AlertDialog.BUTTON_NEGATIVE);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(text(second, android.R.id.message).startsWith("根据相关监管部门"));
        click(AlertDialog.BUTTON_POSITIVE);
        click(AlertDialog.BUTTON_POSITIVE);
        String permission = app.getString(R.string.permission_title);
        assertEquals(permission, text(ShadowDialog.getLatestDialog(), androidx.appcompat.R.id.alertTitle));
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(permission, text(ShadowDialog.getLatestDialog(), androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void subtitleShowsTheServersLineAndCopiesIt() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("stubs/server/data/v1.jinrishici.com/poems.txt"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> lines.contains(String.valueOf(main.getSupportActionBar().getSubtitle())));
        String line = String.valueOf(main.getSupportActionBar().getSubtitle());
        assertTrue(lines.contains(line));
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            View child = main.toolbar.getChildAt(i);
            if (child instanceof TextView && line.equals(((TextView) child).getText().toString())) {
                child.performClick();
            }
        }
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(line, TextToolsTest.clip(main));
        assertTrue(PictureToolsTest.banner(main).contains(main.getString(R.string.copit_sus)));
    }

    @Test
    public void mainOpensOnTheStartPageChosenInSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Robolectric.buildActivity(MainActivity.class).setup().get().viewPager.getCurrentItem());
    }
}
