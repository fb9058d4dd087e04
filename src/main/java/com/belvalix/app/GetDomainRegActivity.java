/*
 * Sends a domain name typed by the user to a remote check endpoint and shows the outcome in a
 * card. onCreate binds the views and styles the bars. It also adds a text watcher that clears the
 * input error as soon as the text begins to change. checkDomain rejects empty input with an error,
 * otherwise it shows a shared loading dialog and starts an UploadTask. The task's callback
 * dismisses the dialog, reveals the card and writes the domain plus one of two suffixes, depending
 * on the response body.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;
import app.upload.UploadTask;
import statusbar.StatusBarConfig;

public class GetDomainRegActivity extends AppCompatActivity {

    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    @BindView(R.id.textInputEditText)
    TextInputEditText textInputEditText;

    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;

    @BindView(R.id.card)
    MaterialCardView card;

    @BindView(R.id.textView)
    AutoCompleteTextView textView;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_domain_reg);

        ButterKnife.bind(this);

        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setLayoutDefaults();
        statusBarConfig.setStatusBarColor(R.color.bar_background);
        statusBarConfig.setNavigationBarColor(R.color.bar_navigation);
        statusBarConfig.setStyleDefaults();
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.title_domain_reg));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The navigation listener is built with this activity and the number 8; clicks are handled
        // by that class.
        toolbar.setNavigationOnClickListener(new AppCompatActivityClickListener(this, 8));

        // Reassigns the three views by id from the content view set above, so these fields refer
        // to the layout's widgets.
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputLayout = findViewById(R.id.textInputLayout);
        textView = findViewById(R.id.textView);
        // Only beforeTextChanged acts: any edit hides a previous "enter domain" error before the
        // new text lands.
        textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
        // The action button is wired through a listener built with this activity and the number 7.
        fab.setOnClickListener(new AppCompatActivityDispatchListener(this, 7));
    }



    /**
     * Static form taking the activity as _this. Empty input sets an error on the layout and sends
     * no request.
     */
    public static void checkDomain(GetDomainRegActivity _this, View view) {
        if (validation.TextValidator.isEmpty(_this.textInputEditText)) {
            _this.textInputLayout.setError(_this.getString(R.string.enter_domain));
            _this.textInputLayout.setErrorEnabled(true);
        } else {

            // The dialog is kept in DialogUtils.loadingDialog, which the callback below reads to
            // close it.
            DialogUtils.showLoadingDialog(_this);

            // The typed text is appended directly as the area_domain query value.
            UploadTask ut = UploadTask.create(_this, "http://panda.www.net.cn/cgi-bin/check.cgi?area_domain=" + _this.textInputEditText.getText().toString());
            ut.addHeader("Charset", "UTF-8");

			ut.listener = new ResponseCallback(){
				@Override
				public void onResponse(String content, Exception error) {
					// Dismissed first, so the dialog closes even if the steps below throw. If
					// content is null, for example when error is set, contains throws and the
					// catch leaves the card unchanged.
					DialogUtils.loadingDialog.dismiss();
					try {
						TransitionManager.beginDelayedTransition(_this.root, new AutoTransition());
						_this.card.setVisibility(View.VISIBLE);
						// The marker and both suffixes come from StringDecoder; the marker's
						// presence in the body decides which suffix is shown.
						if (content.contains(StringDecoder.decode(""))) {
							_this.textView.setText(_this.textInputEditText.getText().toString() + StringDecoder.decode(""));
						} else {
							_this.textView.setText(_this.textInputEditText.getText().toString() + StringDecoder.decode(""));
						}
					} catch (Exception ex) {

					}
				}
			};
            // Called after listener is assigned, so the callback is in place when setModeAppend
            // runs.
            ut.setModeAppend();
        }
    }

    public static void goBack(GetDomainRegActivity _this, View view) {
        _this.onBackPressed();
    }
}
