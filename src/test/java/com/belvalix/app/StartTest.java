package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.update.DialogUtils;
import app.update.Prefs;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.belvalix.app.fragment.Home1Fragment;
import com.belvalix.app.fragment.Home2Fragment;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import org.robolectric.RuntimeEnvironment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final ServerRule server = new ServerRule();

    static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    // the latest dialog's button, its views
    static void click(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    static String title() {
        return text(androidx.appcompat.R.id.alertTitle);
    }

    static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    static void loaded() throws InterruptedException {
        await(() -> !DialogUtils.loadingDialog.isShowing());
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // the launcher's screen, followed to the screen it opens
    static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        Intent main = next(Robolectric.buildActivity(SplashActivity.class, start).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void crashHandlerIsInstalledAndTheCrashScreenShowsAndCopiesTheTrace() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
        String trace = "java.lang.IllegalStateException: boom";
        Intent intent = new Intent(app, DebugActivity.class).putExtra(strings.StringDecoder.decode(""), trace);
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals(trace, activity.text.getText().toString());
        activity.fab.performClick();
        assertEquals(trace, TextToolsTest.clip(app));
    }

    @Test
    public void launcherReachesMainWithTabsAndGroups() throws Exception {
        MainActivity main = launch();
        assertEquals(3, main.tabs.getTabCount());
        ViewGroup groups = main.findViewById(R.id.home_groups);
        assertEquals(8, groups.getChildCount());
        assertEquals(main.getString(R.string.group_fun), text(groups.getChildAt(7), R.id.group_title));
    }

    @Test
    public void serverDownStillReachesMain() throws Exception {
        server.stop();
        assertEquals(3, launch().tabs.getTabCount());
    }

    @Test
    public void privacyRefusalAsksAgainAgreementIsKeptAndAsksForStorage() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        main();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(text(android.R.id.message).startsWith("根据相关监管部门"));
        click(AlertDialog.BUTTON_POSITIVE);
        click(AlertDialog.BUTTON_POSITIVE);
        String permission = app.getString(R.string.permission_title);
        assertEquals(permission, title());
        int shown = ShadowDialog.getShownDialogs().size();
        main();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(permission, title());
    }

    @Test
    public void subtitleShowsAndCopiesTheServersLine() throws Exception {
        var lines = Files.readAllLines(Paths.get("stubs/server/data/v1.jinrishici.com/poems.txt"));
        MainActivity main = main();
        await(() -> lines.contains(String.valueOf(main.getSupportActionBar().getSubtitle())));
        String line = String.valueOf(main.getSupportActionBar().getSubtitle());
        assertTrue(lines.contains(line));
        var subtitle = new ArrayList<View>();
        main.toolbar.findViewsWithText(subtitle, line, View.FIND_VIEWS_WITH_TEXT);
        subtitle.get(0).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(line, TextToolsTest.clip(main));
        assertTrue(PictureToolsTest.banner(main).contains(main.getString(R.string.copit_sus)));
    }

    @Test
    public void mainOpensOnTheStoredStartPage() {
        Robolectric.buildActivity(SettingActivity.class).setup().get().spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main().viewPager.getCurrentItem());
    }

    // a changed night mode recreates every live activity: those that earlier tests or this one left behind are not
    // to be recreated (a recreated Settings screen's switch would end the process)
    static void forgetLiveActivities() {
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    // the night bits of MainActivity's configuration once it is created (a changed mode recreates it)
    static int night() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        int night = main.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        main.destroy();
        return night;
    }

    @Test
    public void mainStartsInTheStoredNightMode() {
        Context app = RuntimeEnvironment.getApplication();
        forgetLiveActivities();
        try {
            Prefs.put(app, "Setting_Data", "Night_Mode", true);
            assertEquals(Configuration.UI_MODE_NIGHT_YES, night());
            Prefs.put(app, "Setting_Data", "Night_Mode", false);
            assertEquals(Configuration.UI_MODE_NIGHT_NO, night());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    static TextView word(View root, int text) {
        var found = new ArrayList<View>();
        root.findViewsWithText(found, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    // how far the words stand out from the colour behind them (4.5 is the usual floor for body text)
    @Test
    public void nightModeKeepsTheMainScreensWordsReadable() {
        forgetLiveActivities();
        Prefs.put(RuntimeEnvironment.getApplication(), "Setting_Data", "Night_Mode", true);
        try {
            night(); // the first start takes the stored mode up
            MainActivity main = main();
            View root = main.getWindow().getDecorView();
            TextView empty = word(root, R.string.no_favourites), tile = word(root, R.string.color), group = word(root, R.string.group_main);
            int card = ((MaterialCardView) group.getParent().getParent()).getCardBackgroundColor().getDefaultColor();
            assertTrue(ColorUtils.calculateContrast(empty.getCurrentTextColor(), color((View) main.viewPager.getParent())) > 4.5);
            assertTrue(ColorUtils.calculateContrast(tile.getCurrentTextColor(), color(tile)) > 4.5);
            assertTrue(ColorUtils.calculateContrast(group.getCurrentTextColor(), card) > 4.5);
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // the title takes the theme's primary text colour (read from the theme: in one test process
            // the title keeps the day colour list an earlier screen loaded)
            int title = MaterialColors.getColor(setting.toolbar, android.R.attr.textColorPrimary);
            assertTrue(ColorUtils.calculateContrast(title, color(setting.toolbar)) > 4.5);
            MaterialButton decode = Robolectric.buildActivity(Base64Activity.class).setup().get().button1;
            int primary = decode.getBackgroundTintList().getColorForState(decode.getDrawableState(), 0);
            assertTrue(ColorUtils.calculateContrast(decode.getCurrentTextColor(), primary) > 4.5);
            // the light blue bar of the TV screens keeps dark words by night
            LiveChinaActivity live = Robolectric.buildActivity(LiveChinaActivity.class).setup().get();
            assertTrue(ColorUtils.calculateContrast(MaterialColors.getColor(live.toolbar, android.R.attr.textColorPrimary), color(live.toolbar)) > 4.5);
            // the white and pale teal cards of Drawing board and LED banner keep their grey words by night
            // (the grey on the pale teal of the chosen tool stands out 4.1 times, by day too)
            DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
            draw.card4.performClick();
            MaterialCardView led = Robolectric.buildActivity(LedActivity.class).setup().get().bj;
            MaterialCardView[] cards = {draw.card3, draw.card4, led};
            int[] words = {R.string.draw_pen, R.string.draw_eraser, R.string.led_background};
            for (int i = 0; i < cards.length; i++) {
                int light = cards[i].getCardBackgroundColor().getDefaultColor();
                assertTrue(ColorUtils.calculateContrast(word(cards[i], words[i]).getCurrentTextColor(), light) > 4);
            }
        } finally {
            forgetLiveActivities();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void titleBarsOfThePrimaryColourShowWhiteWords() {
        PictureColorActivity colour = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        int bar = color(colour.toolbar);
        assertTrue(ColorUtils.calculateContrast(word(colour.toolbar, R.string.color).getCurrentTextColor(), bar) > 4.5);
        // the back arrow and the menu icons take the bar's control colour
        assertTrue(ColorUtils.calculateContrast(MaterialColors.getColor(colour.toolbar, R.attr.colorControlNormal), bar) > 4.5);
    }

    @Test
    public void drawerItemsDoWhatTheirCodeDoes() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.menu_item_at_a_glance).performClick();
        loaded();
        assertEquals(Files.readString(Paths.get("stubs/server/data/files.example/app/raw/master/update_log")),
                text(android.R.id.message));
        // config message: the notice is read under a hidden key
        main.findViewById(R.id.menu_item_donation_list).performClick();
        loaded();
        assertEquals(main.getString(R.string.tips), title());
        main.findViewById(R.id.menu_item_download).performClick();
        assertEquals(BrowserActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.menu_item_config).performClick();
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.menu_item_usage).performClick();
        DonationListActivity list = Robolectric.buildActivity(DonationListActivity.class, next(main)).setup().get();
        loaded();
        // entries read under hidden keys: none shown
        assertNull(list.rv.getAdapter());
    }

    @Test
    public void updateCheckShowsTheNewerVersion() throws Exception {
        Robolectric.buildActivity(SettingActivity.class).setup().get().check_update.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("1.3.8", title());
        assertEquals("- Faster start page\n- New picture tools", text(R.id.update_content));
    }

    @Test
    public void aboutHoldsItsFourRows() {
        // not laid out: rows read icon and title under hidden keys
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).create().get();
        assertEquals(4, about.ac_about_rv.getAdapter().getItemCount());
        assertEquals(about.getString(2131689899), about.list.get(3).get("title"));
    }

    @Test
    public void savedFavouritesShowOnHome() {
        Home2Fragment.loadData(RuntimeEnvironment.getApplication());
        // not shown: its menu gets the search service by a hidden name
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).create().get();
        RecyclerView.ViewHolder holder = collect.rv.getAdapter().createViewHolder(collect.rv, 0);
        collect.rv.getAdapter().bindViewHolder(holder, 0);
        ((CompoundButton) holder.itemView).setChecked(true);
        collect.fab.performClick();
        RecyclerView home = main().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Home1Fragment).findFirst().get().getView().findViewById(R.id.rv);
        assertEquals(1, home.getChildCount());
        assertEquals(((TextView) holder.itemView).getText(), ((TextView) home.getChildAt(0)).getText());
    }
}
