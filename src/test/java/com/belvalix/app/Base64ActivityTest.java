package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64ActivityTest {

    private Base64Activity open() {
        return Robolectric.buildActivity(Base64Activity.class).setup().get();
    }

    @Test
    public void encodesAndDecodesThroughTheScreen() {
        Base64Activity activity = open();
        activity.textInputEditText.setText("hello, world");
        activity.button2.performClick();
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("aGVsbG8sIHdvcmxk\n", activity.textView.getText().toString());

        activity.textInputEditText.setText("aGVsbG8sIHdvcmxk");
        activity.button1.performClick();
        assertEquals("hello, world", activity.textView.getText().toString());

        activity.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello, world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(activity.getString(R.string.copied), ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void emptyFieldShowsTheErrorAndNoResult() {
        Base64Activity activity = open();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.field_required), String.valueOf(activity.textInputLayout.getError()));
        assertEquals(View.GONE, activity.card.getVisibility());

        activity.textInputEditText.setText("a");
        assertNull(activity.textInputLayout.getError());
    }
}
