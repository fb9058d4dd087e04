package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.belvalix.app.fragment.Home2Fragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import app.update.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @Test public void mainGroup() throws Exception { tapAll(0); }
    @Test public void systemGroup() throws Exception { tapAll(1); }
    @Test public void pictureGroup() throws Exception { tapAll(2); }
    @Test public void toolGroup() throws Exception { tapAll(3); }
    @Test public void mediaGroup() throws Exception { tapAll(4); }
    @Test public void lifeGroup() throws Exception { tapAll(5); }
    @Test public void textGroup() throws Exception { tapAll(6); }
    @Test public void funGroup() throws Exception { tapAll(7); }

    // Taps every tile of one group on the tools tab: each must start a screen the manifest has, show a dialog
    // (past the loading one) or put up a banner.
    private void tapAll(int group) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Home2Fragment) {
                home = fragment.requireView();
            }
        }
        ViewGroup groups = home.findViewById(R.id.home_groups);
        RecyclerView grid = groups.getChildAt(group).findViewById(R.id.group_grid);
        assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView tile = (TextView) grid.getChildAt(i);
            while (shadowOf(activity).getNextStartedActivity() != null) {
            }
            Dialog before = ShadowDialog.getLatestDialog();
            int banners = content.getChildCount();
            try {
                tile.performClick();
                if (!opened(activity, before, content, banners)) {
                    failed.add(tile.getText().toString());
                }
            } catch (RuntimeException e) {
                failed.add(tile.getText() + ": " + e);
            }
        }
        assertTrue(failed + " " + crashes, failed.isEmpty() && crashes.isEmpty());
    }

    private static boolean opened(Activity activity, Dialog before, ViewGroup content, int banners) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                return next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())
                        || activity.getPackageManager().resolveActivity(next, 0) != null;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog.isShowing() && dialog != DialogUtils.loadingDialog || content.getChildCount() > banners) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
