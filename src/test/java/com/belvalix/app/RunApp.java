package com.belvalix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.belvalix.app.fragment.Home2Fragment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * The run command (README): starts the stand-in server, launches the app the way Android does (the manifest's
 * launcher activity), follows it to the next screen, prints what the screen shows and saves a picture of it.
 * With -Dlabel=..., it then taps that tool's tile on the tools tab and follows it to the screen (or dialog) it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            Activity activity = start(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            Intent next = await(activity);
            if (next != null) {
                activity = start(next);
                await(activity);
            }
            String label = System.getProperty("label", "");
            Dialog before = label.isEmpty() ? null : ShadowDialog.getLatestDialog();
            if (!label.isEmpty()) {
                tile(activity, label).performClick();
                Intent tool = await(activity);
                if (tool != null) {
                    activity = start(tool);
                    await(activity);
                }
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
            save(activity.getWindow().getDecorView(), "target/screen.png");
        } finally {
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        try {
            Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new ClassNotFoundException(name + " is not in the build yet (README: Files still out of the build)", e);
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View tile(Activity main, String label) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            View tile = fragment instanceof Home2Fragment ? HomeTest.text(fragment.getView(), label) : null;
            if (tile != null) {
                return tile;
            }
        }
        throw new IllegalArgumentException("No tile labelled " + label + " on the tools tab");
    }

    /** Lets the screen work for up to 8 s (its requests, its countdown); returns the screen it starts, if any. */
    private static Intent await(Activity activity) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View root, String file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }
}
