package com.belvalix.app;

import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTools2Test {

    @Test
    public void utf8EncodesDecodesAndCopies() {
        Utf8Activity activity = Robolectric.buildActivity(Utf8Activity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("a b&ü");
        activity.button1.performClick();
        assertEquals("a+b%26%C3%BC", activity.textView.getText().toString());
        activity.textInputEditText.setText("a+b%26%C3%BC");
        activity.button2.performClick();
        assertEquals("a b&ü", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("a b&ü", clip(activity));
    }

    @Test
    public void rc4EncryptsToHexAndDecryptsBack() {
        RC4Activity activity = Robolectric.buildActivity(RC4Activity.class).setup().get();
        activity.binding.textInputEditText.setText("Plaintext");
        activity.binding.button1.performClick();
        assertEquals(activity.getString(R.string.enter_key), String.valueOf(activity.binding.textInputLayout1.getError()));
        activity.binding.textInputEditText1.setText("Key");
        activity.binding.button1.performClick();
        assertEquals("bbf316e8d940af0ad3", activity.binding.textView.getText().toString());
        activity.binding.textInputEditText.setText("bbf316e8d940af0ad3");
        activity.binding.button2.performClick();
        assertEquals("Plaintext", activity.binding.textView.getText().toString());
        activity.binding.copy.performClick();
        assertEquals("Plaintext", clip(activity));
    }

    @Test
    public void rc4RejectsEmptyTextAndBadHex() {
        RC4Activity activity = Robolectric.buildActivity(RC4Activity.class).setup().get();
        activity.binding.button2.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.binding.textInputLayout.getError()));
        activity.binding.textInputEditText.setText("xyz1");
        activity.binding.textInputEditText1.setText("Key");
        activity.binding.button2.performClick();
        assertEquals(activity.getString(R.string.bad_hex), String.valueOf(activity.binding.textInputLayout.getError()));
        assertEquals(View.GONE, activity.binding.card.getVisibility());
    }

    private static String splitResult(SplitWordActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && activity.textView.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.textView.getText().toString();
    }

    @Test
    public void splitWordSplitsWordsOrCharacters() throws InterruptedException {
        SplitWordActivity activity = Robolectric.buildActivity(SplitWordActivity.class).setup().get();
        activity.textInputEditText.setText("  ");
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("split these  words");
        activity.fab.performClick();
        assertEquals("split\nthese\nwords", splitResult(activity));
        activity.textView.setText("");
        activity.textInputEditText.setText("分词");
        activity.fab.performClick();
        assertEquals("分\n词", splitResult(activity));
        activity.copy.performClick();
        assertEquals("分\n词", clip(activity));
    }

    @Test
    public void specialTextDecoratesWithThePickedStyleAndClears() {
        SpecialTextActivity activity = Robolectric.buildActivity(SpecialTextActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("ab");
        activity.button2.performClick();
        assertEquals("a\u0336b\u0336", activity.textView.getText().toString());
        activity.textInputEditText1.setText(activity.getResources().getStringArray(R.array.symbol_styles)[1], false);
        activity.button2.performClick();
        assertEquals("a\u0332b\u0332", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("a\u0332b\u0332", clip(activity));
        activity.button1.performClick();
        assertEquals("", activity.textInputEditText.getText().toString());
        assertEquals(View.GONE, activity.card.getVisibility());
    }

    @Test
    public void textReplaceReplacesEveryOccurrence() {
        TextReplaceActivity activity = Robolectric.buildActivity(TextReplaceActivity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(activity.textInputLayout.getError()));
        assertEquals(activity.getString(R.string.enter_find_text), String.valueOf(activity.textInputLayout1.getError()));
        activity.textInputEditText.setText("a.b.c");
        activity.textInputEditText1.setText(".");
        activity.textInputEditText2.setText(" - ");
        activity.button1.performClick();
        assertEquals("a - b - c", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("a - b - c", clip(activity));
    }

    @Test
    public void articleNeedsTopicAndWordCount() {
        ArticleCreateActivity activity = Robolectric.buildActivity(ArticleCreateActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_keyword), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("spring");
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_word_num), String.valueOf(activity.textInputLayout2.getError()));
    }
}
