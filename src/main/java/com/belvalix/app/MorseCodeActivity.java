/*
 * Converts text typed into one field to Morse code or back, and shows the result in a card.
 * onCreate binds the views, styles the status bar and toolbar, and wires the two buttons and the
 * copy card. Each button checks that the field is non-empty, reveals the result card and runs a
 * fresh MorseCode converter. Every converter shares the same static lookup tables. Morse output
 * uses dots and dashes with a slash after each symbol, and the same slash splits the input when
 * decoding.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.support.v4.media.OooO0OO_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import statusbar.StatusBarConfig;
import validation.TextValidator;

import java.util.HashMap;
import java.util.StringTokenizer;

public class MorseCodeActivity extends AppCompatActivity {
    /**
     * card holds the conversion result and stays hidden until the first non-empty submit; copy is
     * a second card whose click opens the copy banner.
     */
    @BindView(R.id.card)
    MaterialCardView card, copy;
    /**
     * button1 decodes Morse input into text and button2 encodes text into Morse; both listeners
     * are attached in onCreate.
     */
    @BindView(R.id.button1)
    MaterialButton button1, button2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edit_text)
    TextInputEditText textInputEditText;
    @BindView(R.id.root)
    ViewGroup root;
    /**
     * Receives the converted string; it is only overwritten when a conversion finishes without an
     * exception.
     */
    @BindView(R.id.result)
    AutoCompleteTextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, since binding looks the views up
        // in it, and binding must come before any field below is used.
        setContentView(R.layout.activity_morse);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.of(this);
        statusBarConfig.enableTransparent();
        statusBarConfig.setStatusColor(R.color.blue);
        statusBarConfig.setNavColor(R.color.bar_navigation);
        statusBarConfig.apply();
        statusBarConfig.setDarkIcons();
        toolbar.setTitle(getString(R.string.morse_name));
        // setSupportActionBar must run before the two getSupportActionBar calls, which would
        // otherwise return null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Any edit clears an error left by an earlier empty submit, so the message
                // disappears as soon as the user types.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        button1.setOnClickListener(this::onButton1Click);
        button2.setOnClickListener(this::onButton2Click);
        copy.setOnClickListener(this::onCopyClick);
    }

    void onButton1Click(View view) {
        // An empty field shows the field error and leaves the result card and its text untouched.
        if (TextValidator.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.field_error));
            textInputLayout.setErrorEnabled(true);
        } else {
            OooO0O0_2.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            // Any exception from decode is swallowed, such as NumberFormatException for a token
            // holding characters other than dots and dashes; the card is already visible and the
            // result keeps its previous text.
            try {
                MorseCode morseCode = new MorseCode();
                textView.setText(morseCode.decode(textInputEditText.getText().toString()));

            } catch (Exception e) {
                return;
            }
        }
    }

    private void onButton2Click(View view) {
        if (TextValidator.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.field_error));
            textInputLayout.setErrorEnabled(true);
        } else {
            OooO0O0_2.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            // Same flow as onButton1Click, with encode in place of decode; a failure again leaves
            // the old result shown.
            try {
                MorseCode morseCode = new MorseCode();
                textView.setText(morseCode.encode(textInputEditText.getText().toString()));

            } catch (Exception e) {
                return;
            }
        }
    }

    private void onCopyClick(View view) {
        // The clipboard service is passed to ContextServiceHelper.requireService together with the
        // result view and the clicked view; the value returned is cast to Activity and used to
        // build a banner from copy_text and text_copied, tinted blue_dark before it is shown.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DialogBuilder dialogBuilder = OooO0O0_2.createBanner((Activity) ContextServiceHelper.requireService(textView,
                Context.CLIPBOARD_SERVICE, clipboard, view),
                R.string.copy_text, R.string.text_copied);
        dialogBuilder.setButtonColor(getResources().getColor(R.color.blue_dark));
        dialogBuilder.show();

    }

    /**
     * Static entry that only triggers back navigation on the given activity.
     */
    static void onButtonClick(MorseCodeActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Routes a click on the copy card to onCopyClick and any other view to the encode path, never
     * to decode.
     */
    static void onViewClick(MorseCodeActivity activity, View view) {
        if (view == activity.copy) {
            activity.onCopyClick(view);
        } else {
            activity.onButton2Click(view);
        }
    }

    public static final class Checks {
        /**
         * Writes into the static tables, so the mapping holds for every MorseCode instance for the
         * rest of the process and replaces any earlier code for the same character.
         */
        public static void checkValue(Character character, String code) {
            MorseCode.addMapping(character, code);
        }
    }

    /**
     * Converts in both directions through two static tables filled once when the class
     * initializes, so the new instance made on each click reuses the same tables.
     */
    public final static class MorseCode {
        /**
         * Raw maps: codeToMorse is keyed by code point boxed as Integer with the code string as
         * value, and morseToCode is the reverse; lookups only hit codes written with 0 for dot and
         * 1 for dash, because decode turns tokens into that form and encode turns stored 0 and 1
         * back into dots and dashes.
         */
        public static final HashMap codeToMorse = new HashMap<>();
        public static final HashMap morseToCode = new HashMap<>();

        static {
            // Fills both lookup tables, one character per nested call
            addMapping(OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("",
                    OooO0OO_2.OooO0o("", OooO0OO_2.OooO0o("", OooO0OO_2.OooO0o("", 'A', 'B'), 'C'),
                    'D'), 'E'), 'F'), 'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'),
                    'U'), 'V'), 'W'), 'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'),
                    ','), '?'), '\''), '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'),
                    '@'), StringDecoder.decode(""));
        }

        /**
         * A repeated character, or a repeated code, overwrites the earlier entry in the matching
         * map while the other map keeps the old pair.
         */
        public static void addMapping(Character character, String code) {
            codeToMorse.put((int) character.charValue(), code);
            morseToCode.put(code, (int) character.charValue());
        }

        public final String decode(String message) {
            if (message == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            StringBuilder sb = new StringBuilder();
            // StringTokenizer skips empty tokens, so repeated slashes add nothing, and neither
            // does the trailing slash that encode appends after every symbol.
            StringTokenizer st = new StringTokenizer(message, String.valueOf('/'));

            while (st.hasMoreTokens()) {
                // Example: the token -.-- becomes 1011; if no character is mapped to 1011, it is
                // read as binary 11 and appended as code point 11.
                String token = st.nextToken().replace('.', '0').replace('-', '1');
                Integer characterCode = (Integer) morseToCode.get(token);
                // A token containing anything besides dots and dashes is not binary, so
                // Integer.valueOf throws NumberFormatException, as it also does beyond 31 digits;
                // a value above the Unicode range makes appendCodePoint throw
                // IllegalArgumentException.
                if (characterCode == null) {
                    // Tokens without a known character are read as a binary code point
                    characterCode = Integer.valueOf(token, 2);
                }

                sb.appendCodePoint(characterCode);
            }

            return sb.toString();
        }

        public final String encode(String text) {
            if (text == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            StringBuilder sb = new StringBuilder();
            // toUpperCase uses the default locale, so lower-case letters hit the same entries as
            // capitals.
            String cleanText = text.toUpperCase();

            // Walks by code point, so a character outside the Basic Multilingual Plane is looked
            // up once rather than as two surrogates; the count and the offset are recomputed from
            // the start of the string on every pass.
            for (int index = 0; index < cleanText.codePointCount(0, cleanText.length()); index++) {
                int codePoint = cleanText.codePointAt(cleanText.offsetByCodePoints(0, index));
                String morseCode = (String) codeToMorse.get(codePoint);
                // Example: a space with no entry is code point 32, binary 100000, written as
                // -..... followed by the slash.
                if (morseCode == null) {
                    // Characters without a code are written as their binary code point
                    morseCode = Integer.toBinaryString(codePoint);
                }

                sb.append(morseCode.replace('0', '.').replace('1', '-'));
                // The slash follows every symbol including the last, which decode tolerates.
                sb.append('/');
            }

            return sb.toString();
        }
    }
}
