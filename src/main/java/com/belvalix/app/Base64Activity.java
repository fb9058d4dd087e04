/*
 * Lets the user type text and either Base64-decode or Base64-encode it as UTF-8, showing the
 * result in a card whose contents can be copied to the clipboard. onCreate inflates the layout,
 * binds the annotated view fields, styles the status bar and toolbar, then wires button1 to
 * decodeText, button2 to encodeText and the copy card to copyText. Both text handlers first reject
 * an empty field by showing an error on the input layout, and a text watcher clears that error
 * again as soon as the user edits.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import android.support.v4.media.OooO0O0_2;
import validation.TextValidator;
import helper.ContextServiceHelper;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;

public class Base64Activity extends AppCompatActivity {

    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edit_text)
    TextInputEditText textInputEditText;
    @BindView(R.id.button1)
    MaterialButton button1;
    @BindView(R.id.button2)
    MaterialButton button2;
    @BindView(R.id.textView)
    AutoCompleteTextView textView;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.copy)
    MaterialCardView copy;
    void copyText(View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the result text and shows a confirmation tip
        DialogBuilder dialogBuilder = OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyToClipboard(textView, "clipboard", clipboard, view), R.string.copied, R.string.copy_success);
        // The background colour is set before show so the banner appears already tinted.
        dialogBuilder.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        dialogBuilder.show();
    }
    private String base64Encode(String text, String encode) {
        // A null or empty charset name falls back to UTF-8, though both callers pass UTF-8. An
        // unknown name makes getBytes throw, and the method returns an empty string. Example: "hi"
        // is bytes 0x68 0x69, encoded as "aGk=" plus the trailing newline that Base64.DEFAULT
        // appends.
        encode = TextUtils.isEmpty(encode)?"UTF-8":encode;
        try {
            return Base64.encodeToString(text.getBytes(encode), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    private String base64Decode(String text, String encode) {
        encode = TextUtils.isEmpty(encode)?"UTF-8":encode;
        // Base64.decode throws IllegalArgumentException on malformed input such as "a". The
        // exception leaves this method and is caught in decodeText, so the card stays visible with
        // its previous text.
        byte[] orgText = Base64.decode(text, Base64.DEFAULT);
        try {
            return new String(orgText, encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    void goBack(View view){
        onBackPressed();
    }
    void decodeText(View view){
        // Only non-empty input reaches the conversion; an empty field just sets the error message
        // and then enables its display.
        if(TextValidator.isEmpty(textInputEditText)){
            textInputLayout.setError(getString(R.string.field_required));
            textInputLayout.setErrorEnabled(true);
        }else{
            OooO0O0_2.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try{
                textView.setText(base64Decode(textInputEditText.getText().toString(),"UTF-8"));
            }catch (Exception e){

            }
        }
    }
    void encodeText(View view){
        if(TextValidator.isEmpty(textInputEditText)){
            textInputLayout.setError(getString(R.string.field_required));
            textInputLayout.setErrorEnabled(true);
        }else{
            OooO0O0_2.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try{
                textView.setText(base64Encode(textInputEditText.getText().toString(),"UTF-8"));
            }catch (Exception e){

            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base64);
        // ButterKnife.bind must follow setContentView, because the binding looks views up in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.statusBarColor(R.color.md_green_900);
        statusBarConfig.navigationBarColor(R.color.navigation_bar);
        statusBarConfig.autoDarkMode();
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.base64));
        // setSupportActionBar must come before the two getSupportActionBar calls, which would
        // otherwise have no toolbar-backed action bar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((view)->{
            goBack(view);
        });
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the error here removes the required-field message on the first
                // keystroke after a failed attempt.
                textInputLayout.setErrorEnabled(false);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        button1.setOnClickListener((view)->{
            decodeText(view);
        });
        button2.setOnClickListener((view)->{
            encodeText(view);
        });
        copy.setOnClickListener((view) -> {
            copyText(view);
        });
    }
}
