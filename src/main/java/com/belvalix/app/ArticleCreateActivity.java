/*
 * Collects a topic and a word count in two text fields, requests article text from a remote
 * endpoint, and offers a copy action. onCreate binds the views, styles the system bars and
 * toolbar, and then attaches the listeners. The text watchers clear a field's error as soon as it
 * is edited. The floating button validates both fields, then loads the request URL in a WebView
 * and evaluates a script once the page finishes. The script result goes to ArticleTextCallback,
 * which reaches the activity through PageHolder. The static helpers route clicks into these same
 * listeners.
 */
package com.belvalix.app;

import strings.StringDecoder;

import helper.ContextServiceHelper;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.update.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogBuilder;

import statusbar.StatusBarConfig;

import validation.TextValidator;

import java.net.URLEncoder;

public class ArticleCreateActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.textInputL)
	TextInputLayout textInputLayout;
	/**
	 * Holds the topic; an empty value is reported with the enter_keyword error and otherwise sent
	 * as the first query parameter.
	 */
	@BindView(R.id.one)
	TextInputEditText textInputEditText;
	@BindView(R.id.textInputL2)
	TextInputLayout textInputLayout2;
	/**
	 * Holds the requested word count; it is read as text and URL-encoded, with no numeric parsing
	 * here.
	 */
	@BindView(R.id.two)
	TextInputEditText textInputEditText2;
	@BindView(R.id.fab)
	ExtendedFloatingActionButton fab;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.autoCompleteTextView1)
	AutoCompleteTextView textView;
	@BindView(R.id.copy)
	MaterialCardView copy;
	
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.article_create);
		ButterKnife.bind(this);
		
		// All the setters run before apply(), so the colours and light-status flag are in place
		// when the configuration is applied.
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent();
		statusBar.setStatusColor(R.color.colorPrimaryDark);
		statusBar.setNavColor(R.color.colorPrimary);
		statusBar.setLightStatusBar();
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.article_create));
		setSupportActionBar(toolbar);
		// getSupportActionBar() is non-null here only because setSupportActionBar(toolbar) ran on
		// the previous line.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> {
			onBackPressed();
		});
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
				// Any edit hides the field's error at once; the error reappears only when the
				// button is pressed again with the field still empty.
				textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {

			}
			@Override
			public void afterTextChanged(Editable _editable) {

			}
		});
		textInputEditText2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
				textInputLayout2.setErrorEnabled(false);
			}
			@Override
			public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {

			}
			@Override
			public void afterTextChanged(Editable _editable) {

			}
		});
		fab.setOnClickListener(v -> {
			
			// The topic is checked first and each failure returns, so if both fields are empty
			// only the topic error is shown.
			if (TextValidator.isEmpty(textInputEditText)) {
				textInputLayout.setError(getString(R.string.enter_keyword));
				textInputLayout.setErrorEnabled(true);
				 return;
			}
				
			if (TextValidator.isEmpty(textInputEditText2)) {
				textInputLayout2.setError(getString(R.string.enter_word_num));
				textInputLayout2.setErrorEnabled(true);
				 return;
			}
			// URLEncoder.encode(String, String) declares the checked UnsupportedEncodingException,
			// which is one reason this block is wrapped; any exception here ends the click with no
			// message.
			try {
				// The loading dialog and request happen only when isVpnActive() returns false;
				// otherwise the click has no visible effect.
				if (!DialogUtils.isVpnActive()) {
					DialogUtils.showLoadingDialog(ArticleCreateActivity.this);
					WebView webView = new WebView(this);
					webView.getSettings().setJavaScriptEnabled(true);
					// Each field is encoded as UTF-8 form data, so a topic such as "a b&c" is sent
					// as "a+b%26c" and cannot break the query string.
					webView.loadUrl("http://api.articles.example/api/ArticleCreate.php?主题=" + URLEncoder.encode(String.valueOf(textInputEditText.getText()), "UTF-8") + "&字数=" + URLEncoder.encode(String.valueOf(textInputEditText2.getText()), "UTF-8"));
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);

							String javascript = StringDecoder.decode("");
							// A new callback and holder are built on each page finish, and each
							// carries a reference to this activity.
							ValueCallback<String> callback = new ArticleTextCallback(new PageHolder(ArticleCreateActivity.this));
							webView.evaluateJavascript(javascript, callback);
						}
					});
				}
			} catch (Exception e) {
				
			}
		});
		copy.setOnClickListener(v -> {
			// The local name shadows the copy field inside this lambda, so here it means the
			// clipboard service fetched from the clicked view's context.
			ClipboardManager copy = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			// The helper receives the text view, the service name, the clipboard and the view, and
			// its result is cast to Activity to host the banner.
			DialogBuilder dialog = OooO0O0_2.createBanner((Activity) ContextServiceHelper.getService(textView, Context.CLIPBOARD_SERVICE, copy, v), 
			R.string.copy_success, 
			R.string.copy_success_msg);

            // The colour is set before show() so the banner appears with it.
            dialog.setColor(getResources().getColor(R.color.copy_text_color));
            dialog.show();
		});
	}

	/**
	 * Wraps the activity in a final field so the page callback can be handed a single object that
	 * reaches it.
	 */
	static final class PageHolder {
		final ArticleCreateActivity outer;

		PageHolder(ArticleCreateActivity outer) {
			this.outer = outer;
		}
	}

	static void onBackClick(ArticleCreateActivity activity, android.view.View view) {
		activity.onBackPressed();
	}

	/**
	 * callOnClick runs the fab listener, so this route goes through the same validation and
	 * request as a direct tap.
	 */
	static void onGenerateClick(ArticleCreateActivity activity, android.view.View view) {
		activity.fab.callOnClick();
	}

	static void onCopyClick(ArticleCreateActivity activity, android.view.View view) {
		activity.copy.callOnClick();
	}
}
