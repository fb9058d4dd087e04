/*
 * Screen that takes a link typed by the user, passes it to an UploadTask, and shows one value from
 * the JSON reply in a card that can be copied. onCreate styles the status bar and toolbar, binds
 * the views, and then attaches listeners to the input field, the extended FAB and the copy card.
 * The FAB listener opens a loading dialog, and only the task's callback closes it. The three
 * static helpers at the end send clicks to those same listeners.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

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
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.update.DialogUtils;
import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.Gson;

import java.util.HashMap;

import helper.ContextServiceHelper;

import statusbar.StatusBarConfig;

import dialog.DialogBuilder;

import validation.TextValidator;

public class LanzouActivity extends AppCompatActivity {

    /**
     * Fields are package-private so that the binding class in the same package can assign them.
     * ButterKnife.bind fills them in onCreate.
     */
    @BindView(R.id.extended_fab)
    ExtendedFloatingActionButton fab;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.copy)
    MaterialCardView copy;
    @BindView(R.id.a20dp)
    ViewGroup root;
    @BindView(R.id.text)
    AutoCompleteTextView textView;
    @BindView(R.id.text_input_edit_text)
    TextInputEditText textInputEditText;
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanzou);
        // bind must run after setContentView, because the views are looked up in the layout that
        // was just inflated.
        ButterKnife.bind(this);

        /*沉浸式状态栏*/
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.showStatusBar();
        statusBarConfig.statusBarColor(R.color.bar_background);
        statusBarConfig.statusBarIconColor(R.color.bar_navigation);
        statusBarConfig.hideToolBar();
        statusBarConfig.init();

        toolbar.setTitle(getString(R.string.title_lanzou)); //设置主标题
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());//返回键监听

        textInputEditText = findViewById(R.id.text_input_edit_text);
        textInputLayout = findViewById(R.id.text_input_layout);
        textView = findViewById(R.id.text);

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit clears the error set by the FAB check, so the message lasts only until
                // the user types again.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        fab.setOnClickListener(v -> {
            // If the field is empty, the error is shown and nothing is sent. Otherwise the loading
            // dialog opens before the task is built.
            if (TextValidator.isEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.enter_lanzou_link));
                textInputLayout.setErrorEnabled(true);
            } else {
                DialogUtils.showLoadingDialog(this);
                UploadTask task = UploadTask.create(this, "" + textInputEditText.getText().toString());
                task.addHeader("Charset", "UTF-8");
                task.listener = new ResponseCallback() {
                    @Override
                    public void onResponse(String response, Exception e) {
                        // Dismiss runs first, so the dialog closes even when the parsing below
                        // fails.
                        DialogUtils.loadingDialog.dismiss();
                        try {
                            Gson converter = new Gson();
                            // Gson reads the reply as a String-keyed map, using the type from
                            // HashMapTypeToken. If this throws, the catch skips the rest and the
                            // card stays as it was.
                            HashMap<String, Object> map = (HashMap<String, Object>) converter.fromJson(response, new HashMapTypeToken().getType());
                            TransitionManager.beginDelayedTransition(root, new AutoTransition());
                            card.setVisibility(View.VISIBLE);
                            // The value is cast to CharSequence, so any type other than a string
                            // throws here and the catch swallows it, after the card is already
                            // visible.
                            textView.setText((CharSequence) map.get(StringDecoder.decode("")));
                        } catch (Exception ignored) {

                        }
                    }
                };
                task.setModeAppend();
            }
        });
        copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(CLIPBOARD_SERVICE);
            // copyToClipboard receives the text view, the service name, the clipboard and the
            // clicked view. Its result is cast to Activity to build the success banner.
            DialogBuilder dialog = android.support.v4.media.OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyToClipboard(textView, Context.CLIPBOARD_SERVICE, clipboard, v), R.string.copied, R.string.copy_success);
            dialog.setColor(this.getResources().getColor(R.color.alert_success));
            dialog.show();
        });
    }

    /**
     * Each helper repeats an existing action: back navigation, or the click listener set in
     * onCreate, which callOnClick runs only if one is attached.
     */
    public static void onNavigationClick(LanzouActivity activity, View view) { activity.onBackPressed(); }
    public static void onFabClick(LanzouActivity activity, View view) { activity.fab.callOnClick(); }
    public static void onCopyClick(LanzouActivity activity, View view) { activity.copy.callOnClick(); }
}
