package com.belvalix.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Test
    public void md5HashesTheTextWithLeadingZeros() {
        Md5Activity activity = Robolectric.buildActivity(Md5Activity.class).setup().get();
        activity.textInputEditText.setText("abc");
        activity.button1.performClick();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", activity.textView.getText().toString());
        // "363" hashes to 00411460f7c92d2124a67ea0f4cb5f85: the padding keeps the leading zeros
        activity.textInputEditText.setText("363");
        activity.button1.performClick();
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", activity.textView.getText().toString());
    }

    @Test
    public void smallCapsConvertsAndClears() {
        MiniEnglishActivity activity = Robolectric.buildActivity(MiniEnglishActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("Hello");
        activity.button2.performClick();
        assertEquals("ʜᴇʟʟᴏ", activity.textView.getText().toString());
        activity.button1.performClick();
        assertEquals("", activity.textInputEditText.getText().toString());
        assertEquals(View.GONE, activity.card.getVisibility());
    }
}
