package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Home3Fragment;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.MenuDispatcher;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Idles the main looper while the work of other threads arrives, until done (at most 10 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void searchFromTheMainMenuFiltersTheLabelsAndOpensTheTappedTool() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.edittext1.setText("base6");
        await(() -> search.rv.getAdapter().getItemCount() == 1 && text(search.rv, "Base64") != null);
        text(search.rv, "Base64").performClick();
        assertEquals(Base64Activity.class.getName(), started(search));
    }

    @Test
    public void home3ListsTheServersToolsAndItsLockedEntryRefusesEmptyAndWrongPasswords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home3 = (RecyclerView) fragment(main, Home3Fragment.class).getView();
        // menu, the link entry (its title read under a hidden key), the tools
        await(() -> home3.getAdapter().getItemCount() == 4 + 1 + 3);
        home3.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("null", ((TextView) home3.findViewHolderForAdapterPosition(4).itemView).getText().toString());
        assertNotNull(text(home3, "Ruler"));
        text(home3, "十八").performClick();
        await(() -> dialog().findViewById(R.id.textInputEditText) != null);
        AlertDialog dialog = dialog();
        dialog.findViewById(R.id.button2).performClick();
        ((EditText) dialog.findViewById(R.id.textInputEditText)).setText("letmein");
        dialog.findViewById(R.id.button2).performClick();
        assertTrue(dialog.isShowing());
        assertNull(started(main));
    }

    @Test
    public void cacheAndTrashCleaningConfirmAndDeleteWhatTheScanFinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File cache = new File(Environment.getExternalStorageDirectory(), "app/cache");
        File log = new File(Environment.getExternalStorageDirectory(), "app/files/run.log");
        cache.mkdirs();
        log.getParentFile().mkdirs();
        // Android 10: from 11 on the scan skips paths with two hidden markers (README, known limits)
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            assertTrue(new File(cache, "thumb.bin").createNewFile() && log.createNewFile());
            MenuDispatcher.onSettingsItemClick(activity, activity.getString(R.string.Cache_cleaning));
            confirmDeletion(cache);
            assertTrue(log.exists());
            MenuDispatcher.onSettingsItemClick(activity, activity.getString(R.string.Trash_cleaning));
            confirmDeletion(log);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static void confirmDeletion(File found) throws InterruptedException {
        await(() -> dialog() != null && dialog().isShowing()
                && dialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !found.exists() && !dialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void home3MenuOpensDonationsAndShowsTheServersPictures() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home3 = fragment(main, Home3Fragment.class).getView();
        text(home3, main.getString(R.string.AlipayDonation)).performClick();
        assertEquals(DonationListActivity.class.getName(), started(main));
        int[][] items = {{R.string.WechatReward, Color.BLUE}, {R.string.QQJoin, Color.RED}, {R.string.Authenticode, Color.GREEN}};
        for (int[] item : items) {
            text(home3, main.getString(item[0])).performClick();
            await(() -> dialog().findViewById(R.id.imageViewYourImageID) != null && dialog().isShowing()
                    && ((ImageView) dialog().findViewById(R.id.imageViewYourImageID)).getDrawable() instanceof BitmapDrawable);
            ImageView image = dialog().findViewById(R.id.imageViewYourImageID);
            assertEquals(item[1], ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
            dialog().dismiss();
        }
    }

    @Test
    public void rewardShowsTheBundledPictureWhenTheConfigDoesNotLoad() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.setProperty("belvalix.server", "http://127.0.0.1:1");
        try {
            text(fragment(main, Home3Fragment.class).getView(), main.getString(R.string.WechatReward)).performClick();
            await(() -> dialog().findViewById(R.id.imageViewYourImageID) != null && dialog().isShowing());
        } finally {
            System.setProperty("belvalix.server", server.url());
        }
        ImageView image = dialog().findViewById(R.id.imageViewYourImageID);
        assertEquals(R.drawable.zfbqr, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
