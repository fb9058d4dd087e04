/*
 * A screen where the user types text and submits it, then sees a returned string appear below the
 * input. onCreate binds the views, colours the status and navigation bars, sets up the toolbar,
 * and wires a watcher on the input and a click handler on the action button. submitCode checks the
 * input, shows a loading dialog and builds an UploadTask from the text with two headers and a
 * callback. That callback closes the same shared DialogUtils.loadingDialog that submitCode opened
 * and writes the response into textView.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;
import statusbar.StatusBarConfig;
import validation.TextValidator;
import app.upload.UploadTask;

public class WebCodeActivity extends AppCompatActivity {
	
	/**
	 * ButterKnife.bind in onCreate fills these fields through WebCodeActivity_ViewBinding, so each
	 * id must exist in web_code_activity_main.
	 */
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.textInputLayout)
	TextInputLayout textInputLayout;
	@BindView(R.id.textInputEditText)
	TextInputEditText textInputEditText;
	@BindView(R.id.textView)
	TextView textView;
	@BindView(R.id.toolBarLayout)
	CollapsingToolbarLayout toolBarLayout;
	@BindView(R.id.fab)
	ExtendedFloatingActionButton fab;


	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.web_code_activity_main);
		// Has to come after setContentView, because the binding looks the ids up in the layout
		// that was just inflated.
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.reset();
		statusBar.statusBarColor(R.color.colorPrimary);
		statusBar.navigationBarColor(R.color.colorPrimaryDark);
		statusBar.configure();
		statusBar.init();
		toolbar.setTitle(getString(R.string.html_source_code));
		setSupportActionBar(toolbar);
		// getSupportActionBar only returns the toolbar after setSupportActionBar on the line above
		// has run.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::goBack);

		textInputEditText = (TextInputEditText)findViewById(R.id.textInputEditText);
		textInputLayout = (TextInputLayout)findViewById(R.id.textInputLayout);
		textView = (TextView)findViewById(R.id.textView);


		textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Clears the error as soon as editing starts, so the message that submitCode sets
				// goes away on the first keystroke.
				textInputLayout.setErrorEnabled(false);

			}

			@Override
			public void afterTextChanged(Editable _editable) {

			}
		});


		
		fab.setOnClickListener(this::submitCode);
	}

	/**
	 * Takes a View so it fits the click-listener signature used by the method reference in
	 * onCreate.
	 */
	void goBack(View view) {
		onBackPressed();
	}

	
	void submitCode(View _view) {
		// Empty input only marks the field with an error, and no dialog or upload is created.
		if (TextValidator.isEmpty(textInputEditText)) {
			textInputLayout.setError(getString(R.string.this_content_cant_be_empty));
			textInputLayout.setErrorEnabled(true);
		}
		else {
			// The loading dialog stays up until onResponse dismisses it through the shared
			// DialogUtils.loadingDialog.
			DialogUtils.showLoadingDialog(WebCodeActivity.this);
			UploadTask uploader = UploadTask.create(WebCodeActivity.this, textInputEditText.getText().toString());
			uploader.addHeader("Charset", "UTF-8");
			// Sends the default WebView user-agent string for this context.
			uploader.addHeader("User-Agent", WebSettings.getDefaultUserAgent(WebCodeActivity.this));
			uploader.listener = new ResponseCallback() {
				@Override
				public final void onResponse(String tag, Exception message) {

					DialogUtils.loadingDialog.dismiss();
					try {
						// Animates the layout change that the new, possibly much longer, text
						// causes inside root.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						textView.setText(tag);
					}
					catch (Exception e) {} } };
			uploader.setModeAppend();
			
			
		}
	}



}
