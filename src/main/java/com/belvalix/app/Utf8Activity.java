/*
 * Percent-encodes or decodes typed text as UTF-8 and lets the user copy the result. onCreate
 * inflates the layout, binds views into the annotated fields, styles the system bars, sets up the
 * toolbar and attaches listener objects, which reach the private handlers through the static
 * dispatch methods. Encode and decode share one flow: empty input shows an error on
 * textInputLayout, otherwise card is revealed and the result goes into textView.
 */
package com.belvalix.app;

import validation.TextValidator;
import helper.ContextServiceHelper;
import android.support.v4.media.OooO0O0_2;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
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

import java.net.URLDecoder;
import java.net.URLEncoder;

public class Utf8Activity extends AppCompatActivity {
    /**
     * Fields are package-private so Utf8Activity_ViewBinding in the same package can assign them
     * directly.
     */
    @BindView(R.id.button1)
    MaterialButton button1;
    @BindView(R.id.button2)
    MaterialButton button2;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.copy)
    MaterialCardView copy;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.textInputEditText)
    TextInputEditText textInputEditText;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.textView)
    AutoCompleteTextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void onEncodeClick(View view) {
        if (TextValidator.isEmpty(this.textInputEditText)) {
            this.textInputLayout.setError(getString(R.string.enter_text));
            this.textInputLayout.setErrorEnabled(true);
            return;
        }
        // Called on root before card becomes visible, so the visibility change comes after
        // whatever this call does to the container.
        OooO0O0_2.beginDelayedTransition(this.root);
        this.card.setVisibility(View.VISIBLE);
        try {
            // Spaces become '+' and reserved characters become %XX bytes of their UTF-8 form, so
            // 'a b&c' gives 'a+b%26c'. If encoding throws, the exception is dropped and textView
            // keeps its earlier text although card is already visible.
            this.textView.setText(URLEncoder.encode(this.textInputEditText.getText().toString(), "utf-8"));
        } catch (Exception unused) {
        }
    }

    private void onDecodeClick(View view) {
        if (TextValidator.isEmpty(this.textInputEditText)) {
            this.textInputLayout.setError(getString(R.string.enter_text));
            this.textInputLayout.setErrorEnabled(true);
            return;
        }
        OooO0O0_2.beginDelayedTransition(this.root);
        this.card.setVisibility(View.VISIBLE);
        try {
            // Reverses the encoding: 'a+b%26c' gives 'a b&c'. Malformed input such as '%zz' makes
            // decode throw IllegalArgumentException, which is dropped, leaving textView unchanged.
            this.textView.setText(URLDecoder.decode(this.textInputEditText.getText().toString(), "utf-8"));
        } catch (Exception unused) {
        }
    }

    private void onCopyClick(View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The manager, textView and view go
        // to ContextServiceHelper.copyToClipboard, whose result is cast to Activity to host the
        // banner built from the copied and copy_success strings.
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService("clipboard");
        DialogBuilder dialogBuilder = OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyToClipboard(this.textView, "clipboard", clipboardManager, view), R.string.copied, R.string.copy_success);
        dialogBuilder.setColor(getResources().getColor(R.color.alert_success));
        dialogBuilder.show();
    }

    // Entry points used by the click listener classes.
    public static void dispatchEncodeClick(Utf8Activity activity, View view) {
        activity.onEncodeClick(view);
    }

    public static void dispatchDecodeClick(Utf8Activity activity, View view) {
        activity.onDecodeClick(view);
    }

    public static void dispatchCopyClick(Utf8Activity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchBackClick(Utf8Activity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_utf8);
        // Must follow setContentView, because binding looks the ids up in the content just set;
        // binding earlier would find none of the views.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.initOptions();
        statusBarConfig.statusBarColor(R.color.bar_background);
        statusBarConfig.navigationBarColor(R.color.bar_navigation);
        statusBarConfig.updateOptions();
        statusBarConfig.apply();
        this.toolbar.setTitle(getString(R.string.title_utf8));
        setSupportActionBar(this.toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar above; called
        // earlier it would yield null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new ActivityClickListener(25, this));
        this.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs before each edit, so an error shown by an empty-input click disappears as
                // soon as the user types.
                Utf8Activity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Each listener object is built with this activity; the handlers it must reach are
        // private, hence the static dispatch methods.
        this.button1.setOnClickListener(new ToolClickDispatcher(8, this));
        this.button2.setOnClickListener(new ViewClickListener(11, this));
        this.copy.setOnClickListener(new NavClickListener(8, this));
    }
}
