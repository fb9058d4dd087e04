/*
 * Lets the user enter a link, pick a domain with one of two radio buttons, ask a remote endpoint
 * for a shortened link, and then copy the result. onCreate binds the views, styles the status bar
 * and toolbar, and wires listeners; toolbar, fab and copy clicks go to listener objects that are
 * built with this activity. The domain field is state shared between the radio group listener,
 * which writes it, and onShortenClick, which appends it to the request URL. The response callback
 * parses the JSON reply, reveals the result card and puts the shortened link into textView.
 */
package com.belvalix.app;

import helper.ContextServiceHelper;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.update.DialogUtils;

import com.google.gson.Gson;

import app.upload.UploadTask;

import statusbar.StatusBarConfig;

import dialog.DialogBuilder;

public class ShortUrlActivity extends AppCompatActivity {
    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.linkTextInputLayout)
    TextInputLayout textInputLayout;

    @BindView(R.id.link)
    TextInputEditText textInputEditText;

    @BindView(R.id.shortUrl)
    AutoCompleteTextView textView;

    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;

    @BindView(R.id.card)
    MaterialCardView card;

    @BindView(R.id.copy)
    MaterialCardView copy;

    @BindView(R.id.Short_RadioGroup)
    RadioGroup Short_RadioGroup;

    @BindView(R.id.Short_RadioButton1)
    MaterialRadioButton Short_RadioButton1;

    @BindView(R.id.Short_RadioButton2)
    MaterialRadioButton Short_RadioButton2;

    /**
     * Stays empty until a radio button is checked, so a request sent before that carries
     * "&domain=" with no value.
     */
    String domain = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_short_url);

        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.fitsSystemWindows();
        statusBar.setStatusBarColor(R.color.colorPrimary);
        statusBar.setNavigationBarColor(R.color.bar_navigation);
        statusBar.autoDarkMode();
        statusBar.init();

        toolbar.setTitle(getString(R.string.menu1));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(new ToolClickDispatcher(3, this));

        // Looks up the same ids that the bind call already assigned, so these fields refer to the
        // same views.
        textInputEditText = findViewById(R.id.link);

        textInputLayout = findViewById(R.id.linkTextInputLayout);
        textView = findViewById(R.id.shortUrl);

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error as soon as the text starts to change, so an error shown by
                // onShortenClick disappears when the user types.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Short_RadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            // The domain becomes the visible label of the checked button; any other checked id
            // leaves the previous domain unchanged.
            switch (i) {
                case R.id.Short_RadioButton1:
                    domain = Short_RadioButton1.getText().toString();
                    break;
                case R.id.Short_RadioButton2:
                    domain = Short_RadioButton2.getText().toString();
                    break;
            }
        });

        fab.setOnClickListener(new NavClickListener(4, this));

        copy.setOnClickListener(new NavigationClickListener(4, this));
    }

    // Entry points used by the shared click listener classes.
    public static void dispatchCopyClick(ShortUrlActivity activity, View view) {
        // Each dispatcher forwards straight to a private handler, so the listener classes can
        // reach the handlers while they stay private.
        activity.onCopyClick(view);
    }

    public static void dispatchShortenClick(ShortUrlActivity activity, View view) {
        activity.onShortenClick(view);
    }

    public static void dispatchBackClick(ShortUrlActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShortenClick(View view) {
        // isEmpty is true for null or zero-length text only, so a link made only of spaces still
        // goes on to a request.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(R.string.edit_link_hint));
            textInputLayout.setErrorEnabled(true);
        } else {
            DialogUtils.showLoadingDialog(this);
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.shortlink.example/api/shortUrl.php?url=");
            // Uri.encode escapes the link so its own characters cannot break the query; for
            // example, "a b&c" becomes "a%20b%26c". The domain is appended without encoding.
            sb.append(Uri.encode(textInputEditText.getText().toString()));
            sb.append("&domain=");
            sb.append(domain);
            UploadTask request = UploadTask.create(this, sb.toString());
            request.addHeader("Charset", "UTF-8");
            request.listener = new ResponseCallback() {

                @Override
                public final void onResponse(String str, Exception exc) {
                    final ShortUrlActivity t = ShortUrlActivity.this;
                    // Dismissed before parsing, so the loading dialog closes whatever the outcome
                    // of the parse.
                    DialogUtils.loadingDialog.dismiss();
                    try {
                        // Gson returns null for a null body, so a failed request leads to an
                        // exception on the next line; that exception, like any parse error, ends
                        // in the empty catch and leaves the card hidden.
                        HashMap hashMap = (HashMap) new Gson().fromJson(str, new MapTypeToken().getType());
                        @SuppressWarnings("unchecked")
                        ArrayList arrayList = (ArrayList) new Gson().fromJson(new Gson().toJson(hashMap.get(StringDecoder.decode(""))), new ListTypeToken().getType());
                        // Starts the transition before the visibility change so that the card
                        // appears with an animation.
                        TransitionManager.beginDelayedTransition(t.root,new AutoTransition());
                        t.card.setVisibility(View.VISIBLE);
                        Iterator it = arrayList.iterator();
                        // Each element overwrites the text, so only the last one stays: ["a","b"]
                        // shows "b". An empty list leaves the card visible with its old text.
                        while (it.hasNext()) {
                            t.textView.setText((String) it.next());
                        }
                    } catch (Exception unused) {
                    }
                }
            };
            request.setModeAppend();
        }
    }

    private void onCopyClick(View view) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The helper's return value is cast to Activity, so any other type throws
        // ClassCastException.
        DialogBuilder dialog = android.support.v4.media.OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyToClipboard(textView,"clipboard",cm,view),
                (int) R.string.share,(int) R.string.shortCopy);
        dialog.setColor(getResources().getColor(R.color.icon));
        dialog.show();
    }
}
