/*
 * Lets the user enter a phone number, sends it through an UploadTask, and shows fields from the
 * JSON reply in a card that appears when the reply arrives. A second action copies the result text
 * to the clipboard. onCreate sets up the bars, the toolbar and the listeners. queryNumber checks
 * the input, shows the shared loading dialog and registers a callback that dismisses the dialog,
 * parses the reply into a map and fills textView. The static methods at the end forward to the
 * private handlers, with the activity passed in, so code outside the class can invoke them.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import helper.ContextServiceHelper;

import com.google.gson.Gson;

import app.update.DialogUtils;

import app.upload.UploadTask;

import dialog.DialogBuilder;

import statusbar.StatusBarConfig;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

public class PhoneAttributionActivity extends AppCompatActivity {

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
	@BindView(R.id.textView)
	AutoCompleteTextView textView;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.copy)
	MaterialCardView copy;

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_phone_attribution);
		// Binding must come after setContentView so that the ids resolve against the inflated
		// layout.
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.transparentBar();
		statusBarConfig.statusBarColor(R.color.bar_background);
		statusBarConfig.navigationBarColor(R.color.bar_navigation);
		statusBarConfig.fitsSystemWindows();
		statusBarConfig.init();

		toolbar.setTitle(getString(R.string.title_phone));
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar set just above, so these calls depend on
		// setSupportActionBar running first.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener4(19, this));
		// These three lookups replace the views that ButterKnife bound to the same fields, so all
		// later code works on the views with these ids.
		textInputEditText = findViewById(R.id.textinputedittext_cell);
		textInputLayout = findViewById(R.id.textinputlayout_cell);
		textView = findViewById(R.id.autocompletetextview_res);
		textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Any edit clears the error that queryNumber sets on empty input, so the message
				// goes away as soon as the user types.
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {

			}

			@Override
			public void afterTextChanged(Editable _param1) {

			}
		});

		fab.setOnClickListener(new ClickDispatcher(18, this));

		copy.setOnClickListener(new ActivityClickListener(14, this));

	}

	private void queryNumber(View view) {
		// On empty input only the error is shown: no dialog appears and no request is made.
		if (validation.TextValidator.isEmpty(textInputEditText)) {
			textInputLayout.setError(getString(R.string.enter_phone));
			textInputLayout.setErrorEnabled(true);
		} else {
			// The dialog is kept in the static DialogUtils.loadingDialog, which is how the
			// callback below reaches it to dismiss it.
			DialogUtils.showLoadingDialog(this);
			// The typed text, turned into a String, is the second argument to create.
			UploadTask uploadTask = UploadTask.create(PhoneAttributionActivity.this, "" + textInputEditText.getText().toString());
			uploadTask.addHeader("Charset", "UTF-8");
			uploadTask.listener = new ResponseCallback() {
				@Override
				@SuppressLint("")
				public void onResponse(String _data, Exception e) {
					// The dialog is dismissed first, so it closes even when parsing below fails.
					DialogUtils.loadingDialog.dismiss();
					final String _response = _data;
					try {
						// PhoneAttributionMapType carries the full generic type to Gson. Malformed
						// JSON throws here, before the card is shown, and the catch below keeps
						// the screen unchanged.
						HashMap<String, Object> _map = (HashMap<String, Object>) new Gson().fromJson(_response, new PhoneAttributionMapType().getType());
						// Animates root's layout change as the card becomes visible.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						card.setVisibility(View.VISIBLE);
						// Six map values, one per line. A key that is missing gives null from get,
						// which string concatenation prints as "null".
						textView.setText(_map.get(StringDecoder.decode("")) + "\n" + _map.get(StringDecoder.decode("")) + "\n" + _map.get(StringDecoder.decode("")) + "\n" + _map.get(StringDecoder.decode("")) + "\n" + _map.get(StringDecoder.decode("")) + "\n" + _map.get(StringDecoder.decode("")));

					} catch (Exception _e) {

					}
				}
			};
			uploadTask.setModeAppend();
		}
	}

	private void copyToClipboard(View view) {
		// The clipboard comes from the clicked view's context. copyText gets textView and the
		// clipboard, and its result is cast to Activity to anchor a banner built from the copied
		// and copy_success strings.
		ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		DialogBuilder dialogBuilder = android.support.v4.media.OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyText(textView, "clipboard", clipboard, view), R.string.copied, R.string.copy_success);
		dialogBuilder.setBackgroundColor(getResources().getColor(R.color.alert_success));
		dialogBuilder
		.show();
	}

	/**
	 * Static forwarders into the private handlers, taking the activity explicitly.
	 */
	public static void onBackClicked(PhoneAttributionActivity activity, View view) { activity.goBack(view); }
	public static void onCopyClicked(PhoneAttributionActivity activity, View view) { activity.copyToClipboard(view); }
	public static void onQueryClicked(PhoneAttributionActivity activity, View view) { activity.queryNumber(view); }

	private void goBack(View view) { onBackPressed(); }
}
