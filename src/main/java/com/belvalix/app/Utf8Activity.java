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
    @BindView(2131230885)
    MaterialButton button1;
    @BindView(2131230886)
    MaterialButton button2;
    @BindView(2131230896)
    MaterialCardView card;
    @BindView(2131230953)
    MaterialCardView copy;
    @BindView(2131231355)
    ViewGroup root;
    @BindView(2131231491)
    TextInputEditText textInputEditText;
    @BindView(2131231496)
    TextInputLayout textInputLayout;
    @BindView(2131231505)
    AutoCompleteTextView textView;
    @BindView(2131231545)
    Toolbar toolbar;

    private void onEncodeClick(View view) {
        if (TextValidator.isEmpty(this.textInputEditText)) {
            this.textInputLayout.setError(getString(2131690122));
            this.textInputLayout.setErrorEnabled(true);
            return;
        }
        OooO0O0_2.OooOO0O(this.root);
        this.card.setVisibility(0);
        try {
            this.textView.setText(URLEncoder.encode(this.textInputEditText.getText().toString(), "utf-8"));
        } catch (Exception unused) {
        }
    }

    private void onDecodeClick(View view) {
        if (TextValidator.isEmpty(this.textInputEditText)) {
            this.textInputLayout.setError(getString(2131690122));
            this.textInputLayout.setErrorEnabled(true);
            return;
        }
        OooO0O0_2.OooOO0O(this.root);
        this.card.setVisibility(0);
        try {
            this.textView.setText(URLDecoder.decode(this.textInputEditText.getText().toString(), "utf-8"));
        } catch (Exception unused) {
        }
    }

    private void onCopyClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService("clipboard");
        DialogBuilder dialogBuilder = OooO0O0_2.OooO0oo((Activity) ContextServiceHelper.copyToClipboard(this.textView, "clipboard", clipboardManager, view), 2131689830, 2131689859);
        dialogBuilder.setColor(getResources().getColor(2131034353));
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
        setContentView(2131427478);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.initOptions();
        statusBarConfig.statusBarColor(2131034153);
        statusBarConfig.navigationBarColor(2131034154);
        statusBarConfig.updateOptions();
        statusBarConfig.apply();
        this.toolbar.setTitle(getString(2131689502));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new ActivityClickListener(25, this));
        this.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Utf8Activity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.button1.setOnClickListener(new ToolClickDispatcher(8, this));
        this.button2.setOnClickListener(new ViewClickListener(11, this));
        this.copy.setOnClickListener(new NavClickListener(8, this));
    }
}
