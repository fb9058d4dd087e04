/*
 * Loads an article from the network and shows it. This happens in onCreate and again when the
 * matching menu item is chosen: it shows a loading dialog, sets up an UploadTask, and in the
 * response callback cuts the title, subtitle and body out of the returned page text, then reveals
 * the three text views. Both paths are skipped while DialogUtils reports an active VPN. The
 * toolbar's navigation button gets an ActivityClickListener, and dispatchNavigationClick and
 * handleNavigationClick turn a navigation click into a back press.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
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

import app.update.DialogUtils;
import app.upload.UploadTask;
import statusbar.StatusBarConfig;

public class RandomArticleActivity extends AppCompatActivity  {
	
	
	@BindView(R.id.title)
	TextView title;
	
	
	@BindView(R.id.subtitle)
	TextView subtitle;
	
	
	@BindView(R.id.content)
	TextView content;
	
	
	/**
	 * Scene root for the delayed transition, so the visibility and text changes of its child views
	 * animate together.
	 */
	@BindView(R.id.root)
	ViewGroup root;
	
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	
	
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.random_article);
		  // Binding must follow setContentView so the views exist, and must come before toolbar
		  // and the other fields are used below.
		  ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(R.color.windowBackground);
		statusBar.navigationBarColor(R.color.colorPrimaryDark);
		statusBar.fitsSystemWindows();
		statusBar.init();
		toolbar.setTitle( getString(R.string.toolbar_random_article));
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar set on the line above, so the up arrow and home
		// button apply to it.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener(21, this));
		
		if (!DialogUtils.isVpnActive()) {
			// The dialog is shown before the task is built, so the callback's dismiss on the
			// shared DialogUtils.loadingDialog has an open dialog to close.
			DialogUtils.showLoadingDialog(RandomArticleActivity.this);
			UploadTask uploadTask = UploadTask.create(RandomArticleActivity.this, "");
			uploadTask.addHeader("Charset", "UTF-8");
			uploadTask.addHeader("User-Agent", WebSettings.getDefaultUserAgent(RandomArticleActivity.this));
			// The callback reads only the response text; its exception argument is not consulted.
			uploadTask.listener = new ResponseCallback() {
				@Override
				public final void onResponse(String _param1, Exception _param2) {
					DialogUtils.loadingDialog.dismiss();
					// If any step throws, the exception is dropped; because visibility is set
					// first, the views may already be visible with their earlier text.
					try {
						// Fill the article views from the fetched page
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						// beginDelayedTransition must run before these changes; it captures the
						// current state so AutoTransition can animate the views appearing.
						title.setVisibility(View.VISIBLE);
						subtitle.setVisibility(View.VISIBLE);
						content.setVisibility(View.VISIBLE);
						// Each field is the text between a pair of decoded markers in the page,
						// trimmed; the body is not trimmed but parsed as HTML, so its markup
						// becomes styled text.
						title.setText(DialogUtils.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						subtitle.setText(DialogUtils.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						content.setText(Html.fromHtml(DialogUtils.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode(""))));
					} catch (Exception e) {
						
					}
				}
			};
			// Called only after the headers and listener are in place, as the last step of the
			// setup.
			uploadTask.setModeAppend();
		}
		
	}
	
	/**
	 * Static entry point that takes the activity as an argument, so code holding only that
	 * reference can forward a click to the private handler.
	 */
	public static void dispatchNavigationClick(RandomArticleActivity activity, View view) {
		activity.handleNavigationClick(view);
	}
	
	private void handleNavigationClick(View _view) {
		onBackPressed();
	}

	

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.gnemu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is matched by its displayed title against a string resource, not by its id, so
		// the menu title and this string must stay equal; the body repeats the loading flow from
		// onCreate.
		if(item.getTitle().equals(getString(R.string.mpve91))) {
			if (!DialogUtils.isVpnActive()) {
				DialogUtils.showLoadingDialog(this);
				UploadTask uploadTask = UploadTask.create(this, "");
				uploadTask.addHeader("Charset", "UTF-8");
				uploadTask.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
				uploadTask.listener = new ResponseCallback() {
					@Override
					public final void onResponse(String _param1, Exception _param2) {
						DialogUtils.loadingDialog.dismiss();
						try {
							// Fill the article views from the fetched page
							TransitionManager.beginDelayedTransition(root, new AutoTransition());
							title.setVisibility(View.VISIBLE);
							subtitle.setVisibility(View.VISIBLE);
							content.setVisibility(View.VISIBLE);
							title.setText(DialogUtils.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode("")).trim());
							subtitle.setText(DialogUtils.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode("")).trim());
							content.setText(Html.fromHtml(DialogUtils.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode(""))));
						} catch (Exception e) {
							
						}
					}
				};
				uploadTask.setModeAppend();
			}
		}
		// The super result is returned whether or not the item matched.
		return super.onOptionsItemSelected(item);
	}
	
}
