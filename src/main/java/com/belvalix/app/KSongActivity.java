/*
 * Takes an address typed by the user and, when the fab is tapped and the field is not empty,
 * downloads it and parses the reply as JSON into a HashMap with Gson. It then shows the card and
 * puts one value from the map into textView. Typing clears any error that an empty submit raised.
 * Tapping the copy card passes the clipboard manager, textView and the view to
 * ContextServiceHelper.findActivity, then shows a banner on the activity that call returns. Public
 * static methods forward to the private click handlers.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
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

import app.update.DialogUtils;
import app.upload.UploadTask;
import helper.ContextServiceHelper;
import validation.TextValidator;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;
import com.google.gson.Gson;

public class KSongActivity extends AppCompatActivity {
	
	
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
		setContentView(R.layout.ksong);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent();
		statusBar.setStatusBarColor(R.color.blue_100);
		statusBar.setNavigationBarColor(R.color.blue_800);
		statusBar.setDarkText();
		statusBar.apply();
		toolbar.setTitle(getString(R.string.KSong));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener3(10, this));
		// These look up the same ids again and overwrite the fields that ButterKnife.bind set.
		textInputEditText = (TextInputEditText) findViewById(R.id.textInputEditText);
		textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
		textView = (AutoCompleteTextView) findViewById(R.id.textView);
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
				// Any edit clears the error, so the message from an empty submit disappears once
				// the user types.
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
			}
		});
		fab.setOnClickListener(new AppCompatActivityClickListener(this, 12));
		copy.setOnClickListener(new AppCompatActivityDispatchListener(this, 10));
	}
	
	
	private void handleFabClick(View _view) {
		// An empty field only shows the error; no request is made.
		if (TextValidator.isEmpty(textInputEditText)) {
			textInputLayout.setError(getString(R.string.错误地址));
			textInputLayout.setErrorEnabled(true);
		}
		else {
			
			DialogUtils.showLoadingDialog(KSongActivity.this);
			// The typed text is used unchanged as the full request address.
			UploadTask upload = UploadTask.create(KSongActivity.this, "" + textInputEditText.getText().toString());
			upload.addHeader("Charset", "UTF-8");
			upload.listener = new ResponseCallback() {
				@Override
				@SuppressLint("")
				public void onResponse(String result, Exception exception) {
					// The dialog is dismissed before the exception argument or the result is
					// looked at.
					DialogUtils.loadingDialog.dismiss();
					try {
						// A malformed reply throws here, before the card is shown. A null result
						// makes Gson return null, so the card becomes visible and then map.get
						// throws, leaving the old text. A value that is not a CharSequence throws
						// at the cast. Each of these throws is caught by the catch below.
						HashMap<String, Object> map = (HashMap<String, Object>) new Gson().fromJson(
								result, new HashMapTypeToken().getType());
						TransitionManager.beginDelayedTransition(root,  new AutoTransition());
						card.setVisibility(View.VISIBLE);
						textView.setText((CharSequence) map.get(StringDecoder.decode("")));
					} catch (Exception e) {
					}
				}
			};
			upload.setModeAppend();
		}
	}
	
	
	private void handleCopyClick(View _view) {
		ClipboardManager clip = (ClipboardManager) _view.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
		DialogBuilder mDialog = OooO0O0_2.createBanner((Activity) ContextServiceHelper.findActivity(textView, "clipboard", clip, _view), R.string.复制成功, R.string.文字已经复制);
		mDialog.setColor(getResources().getColor(R.color.sec2));
		mDialog.show();
		
	}
	
	/**
	 * Static entry points that let code outside the class reach the private handlers.
	 */
	public static void onCopyClick(KSongActivity activity, View view) {
		activity.handleCopyClick(view);
	}
	
	public static void onFabClick(KSongActivity activity, View view) {
		activity.handleFabClick(view);
	}
	
	public static void onBackClick(KSongActivity activity, View view) {
		activity.handleBackClick(view);
	}
	private void handleBackClick(View view) {
		onBackPressed();
	}
}
