/*
 * Strips the ASCII digits 0 to 9 from text typed into a Material input field and shows the result
 * in a card that can be copied to the clipboard. onCreate inflates the layout, lets ButterKnife
 * fill the @BindView fields, styles the status and navigation bars, wires the toolbar's back
 * arrow, and attaches listeners to the input, both buttons and the copy card. A button click
 * checks the input, reveals the card and writes the stripped text; the copy card reads that text
 * back. The static helpers reach the same listeners through callOnClick, so they work only after
 * onCreate has run.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dialog.DialogBuilder;
import butterknife.BindView;
import butterknife.ButterKnife;
import helper.ContextServiceHelper;
import statusbar.StatusBarConfig;
import validation.TextValidator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SmallDigitActivity extends AppCompatActivity {
    /**
     * Fields stay package-visible because SmallDigitActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nttextinputlayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.nttextinputedittext)
    TextInputEditText textInputEditText;
    @BindView(R.id.button1)
    MaterialButton button1;
    @BindView(R.id.button2)
    MaterialButton button2;
    /**
     * Used only for output: the stripped text is written here and the copy card reads it back.
     */
    @BindView(R.id.textview)
    AutoCompleteTextView textView;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.copy)
    MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_text_generator);
        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.forActivity(SmallDigitActivity.this);
        statusBarConfig.setTransparent();
        statusBarConfig.setStatusBarColor(R.color.colorWhite);
        statusBarConfig.setNavigationBarColor(R.color.colorSurface);
        statusBarConfig.setLightIcons();
        statusBarConfig.apply();
        toolbar.setTitle(getString(R.string.remove_digit));
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the empty-field error as soon as the user starts editing; the other two
                // callbacks do nothing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        button1.setOnClickListener(v -> {
            // On empty input only the error is shown, so any earlier result stays in the card.
            if (TextValidator.isEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.input_field_empty));
                textInputLayout.setErrorEnabled(true);
            } else {
                android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
                card.setVisibility(View.VISIBLE);
                try {
                    // Ten replace calls each remove every occurrence of one ASCII digit, so "Room
                    // 42B, 7th" becomes "Room B, th"; digits from other scripts stay. An exception
                    // is swallowed, leaving the already visible card with its previous text.
                    textView.setText(textInputEditText.getText().toString().replace("1", "").replace("2", "").
                            replace("3", "").replace("4", "").replace("5", "").replace("6", "")
                            .replace("7", "").replace("8", "").replace("9", "").replace("0", ""));
                } catch (Exception ignored) {
                }

            }
        });

        // Same check and stripping as button1, so both buttons give the same result.
        button2.setOnClickListener(v -> {
            if (TextValidator.isEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.input_field_empty));
                textInputLayout.setErrorEnabled(true);
            } else {
                android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
                card.setVisibility(View.VISIBLE);
                try {
                    textView.setText(textInputEditText.getText().toString().replace("1", "").replace("2", "").
                            replace("3", "").replace("4", "").replace("5", "").replace("6", "")
                            .replace("7", "").replace("8", "").replace("9", "").replace("0", ""));
                } catch (Exception ignored) {
                }

            }
        });

        copy.setOnClickListener(v -> {
            // copyText's return value is cast to Activity and used as the banner's host, so it
            // must be an Activity or the cast throws ClassCastException.
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copy the result, then show a confirmation banner
            DialogBuilder alert = android.support.v4.media.OooO0O0_2.createBanner(
                    (Activity) ContextServiceHelper.copyText(textView, "clipboard", clipboard, v), R.string.copied, R.string.copy_success);
            alert.setBackgroundColor(getResources().getColor(R.color.alert_success));
            alert.show();

        });

    }

    static void goBack(SmallDigitActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Relies on onCreate having bound button1 and attached its listener, which then runs with its
     * empty-input check.
     */
    static void stripDigitsOnClick(SmallDigitActivity activity, View view) {
        activity.button1.callOnClick();
    }

    static void stripDigitsOnClickAlt(SmallDigitActivity activity, View view) {
        activity.button2.callOnClick();
    }

    /**
     * Copies whatever textView holds at the time, even if no button has produced a result yet.
     */
    static void copyToClipboard(SmallDigitActivity activity, View view) {
        activity.copy.callOnClick();
    }
}
