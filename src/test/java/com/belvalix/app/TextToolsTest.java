package com.belvalix.app;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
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

    static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void morseEncodesDecodesAndCopies() {
        MorseCodeActivity activity = Robolectric.buildActivity(MorseCodeActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.field_error), String.valueOf(activity.textInputLayout.getError()));
        // '#' has no table entry, so it is written as its code point 35 = 100011 in dots and dashes
        activity.textInputEditText.setText("#");
        activity.button2.performClick();
        assertEquals("-...--/", activity.textView.getText().toString());
        activity.textInputEditText.setText("-...--/-.----./");
        activity.button1.performClick();
        assertEquals("#^", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("#^", clip(activity));
    }

    @Test
    public void smallDigitRemovesDigitsWithBothButtons() {
        SmallDigitActivity activity = Robolectric.buildActivity(SmallDigitActivity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.input_field_empty), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("a1b2c3 4567890");
        activity.button1.performClick();
        assertEquals("abc ", activity.textView.getText().toString());
        activity.textView.setText("");
        activity.button2.performClick();
        assertEquals("abc ", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("abc ", clip(activity));
    }
}
