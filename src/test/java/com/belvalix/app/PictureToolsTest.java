package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {

    // the texts of the top banner, each followed by '|'
    static String banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout banner = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < banner.getChildCount(); i++) {
            texts.append(((TextView) banner.getChildAt(i)).getText()).append('|');
        }
        return texts.toString();
    }

    static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void systemCroppingAsksForAPictureAndNeedsOne() {
        PictureSystemClipping activity = Robolectric.buildActivity(PictureSystemClipping.class).setup().get();
        activity.button1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        PictureSystemClipping.cropImage(activity, activity.button2);
        assertEquals(activity.getString(R.string.warning) + "|" + activity.getString(R.string.cannotConvertImage) + "|", banner(activity));
    }
}
