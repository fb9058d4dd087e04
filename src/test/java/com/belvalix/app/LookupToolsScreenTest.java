package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.update.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class LookupToolsScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static boolean answered() {
        return !DialogUtils.loadingDialog.isShowing();
    }

    private static String error(com.google.android.material.textfield.TextInputLayout layout) {
        return String.valueOf(layout.getError());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void ipLookupShowsTheLocationAndCopiesIt() throws Exception {
        IpSiteActivity activity = Robolectric.buildActivity(IpSiteActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.check_ip), error(activity.textInputLayout));
        activity.textInputEditText.setText("8.8.8.8");
        activity.fab.performClick();
        await(() -> activity.textView.length() > 0);
        String answer = "{\"code\":200,\"ip\":\"8.8.8.8\",\"address\":\"United States Google DNS\"}";
        assertEquals(answer, activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals(answer, clip(activity));
    }

    @Test
    public void dictionaryAsksForAWordAndCutsNothingOutOfTheAnswer() throws Exception {
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.Search_for_terms), error(activity.textInputLayout));
        activity.textInputEditText.setText("apple");
        activity.fab.performClick();
        // the answer's markers are hidden strings: the word's part is empty, so nothing is parsed
        await(() -> activity.map == null);
        assertEquals(View.GONE, activity.rv.getVisibility());
        assertFalse(DialogUtils.loadingDialog.isShowing());
    }

    @Test
    public void phoneLookupAsksForANumberAndHasNoServiceAddress() throws Exception {
        PhoneAttributionActivity activity = Robolectric.buildActivity(PhoneAttributionActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_phone), error(activity.textInputLayout));
        activity.textInputEditText.setText("13800138000");
        activity.fab.performClick();
        // the service's address is hidden: the number alone is no URL, and that failure closes the loading dialog
        await(() -> !DialogUtils.loadingDialog.isShowing());
    }

    @Test
    public void idiomSearchAsksForAnIdiomAndStopsAtItsHiddenMethod() throws Exception {
        IdiomActivity activity = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.check_idiom), error(activity.textInputLayout));
        activity.textInputEditText.setText("画蛇");
        activity.fab.performClick();
        // the failed request closes the loading dialog
        await(() -> !DialogUtils.loadingDialog.isShowing());
        assertEquals(View.GONE, activity.linear.getVisibility());
    }

    @Test
    public void abbreviationIsSentAndItsHiddenKeyFindsNoWords() throws Exception {
        AbbreviatedActivity activity = Robolectric.buildActivity(AbbreviatedActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_abbreviation), error(activity.textInputLayout));
        activity.textInputEditText.setText("yyds");
        activity.fab.performClick();
        await(LookupToolsScreenTest::answered);
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void slangListsTheDefinitionsOrTellsTheRequestFailed() throws Exception {
        // not laid out: a row is inflated through a hidden service name, which gives no inflater
        NetworkHotWordsActivity activity = Robolectric.buildActivity(NetworkHotWordsActivity.class).create().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_word), error(activity.textInputLayout));
        activity.textInputEditText.setText("fish");
        activity.fab.performClick();
        await(() -> activity.rv.getAdapter() != null);
        assertEquals(1, activity.rv.getAdapter().getItemCount());
        assertEquals("touch fish", activity.listmapa.get(0).get("title"));
        assertEquals("To slack off at work while looking busy.", activity.listmapa.get(0).get("content"));
        server.stop();
        activity.fab.performClick();
        await(LookupToolsScreenTest::answered);
        assertTrue(shows(activity.findViewById(android.R.id.content), activity.getString(R.string.hot_words_hint)));
    }

    @Test
    public void onlineClassShowsTheAnswerCard() throws Exception {
        OnlineClassesActivity activity = Robolectric.buildActivity(OnlineClassesActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.error_input), error(activity.textInputLayout));
        activity.textInputEditText.setText("hexagon");
        activity.fab.performClick();
        await(() -> activity.cardview1.getVisibility() == View.VISIBLE);
        // question and answer are read under hidden keys
        assertEquals("", activity.textview2.getText().toString());
    }

    @Test
    public void domainCheckShowsTheDomain() throws Exception {
        GetDomainRegActivity activity = Robolectric.buildActivity(GetDomainRegActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_domain), error(activity.textInputLayout));
        activity.textInputEditText.setText("example.com");
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        // the registered and free suffixes are hidden strings
        assertEquals("example.com", activity.textView.getText().toString());
    }
}
