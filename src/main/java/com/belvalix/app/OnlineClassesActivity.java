/*
 * Lets the user type a question, sends it to a remote search API and shows two fields of the JSON
 * reply in a card. search checks the input, shows a loading dialog and attaches a callback that
 * dismisses the dialog, parses the reply and reveals the card. The text watcher clears the error
 * and hides the card again when the field is emptied. Static bridge methods forward clicks to the
 * private handlers.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import statusbar.StatusBarConfig;
import app.upload.UploadTask;
import app.update.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.Gson;

public class OnlineClassesActivity extends AppCompatActivity {
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.fab)
	ExtendedFloatingActionButton fab;
	@BindView(R.id.textInputLayout)
	TextInputLayout textInputLayout;
	@BindView(R.id.textInputEditText)
	TextInputEditText textInputEditText;
	@BindView(R.id.textview1)
	TextView textview1;
	@BindView(R.id.textview2)
	TextView textview2;
	@BindView(R.id.cardview1)
	MaterialCardView cardview1;
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private void search(View view){
		
		// An empty field only shows the input error; nothing is sent.
		if (TextUtils.isEmpty(textInputEditText.getText())){
			
			textInputLayout.setError(getString(R.string.error_input));
			textInputLayout.setErrorEnabled(true);
		} else if (!DialogUtils.isVpnActive()){
				
				// This branch runs only when no VPN is reported active; with a VPN active the
				// click does nothing.
				DialogUtils.showLoadingDialog(this);
				// The typed text is appended to the query string exactly as entered.
				UploadTask uploadTask = UploadTask.create(this, "http://api.quizsearch.example/api/wangke.php?question=" + textInputEditText.getText().toString());
				uploadTask.addHeader("Charset", "UTF-8");
				uploadTask.listener = new ResponseCallback(){
					
					@Override
					public void onResponse(String content, Exception e){
						
						// The dialog is dismissed first, so it closes even when parsing below
						// fails.
						DialogUtils.loadingDialog.dismiss();
						try {
							
							// Any failure in parsing or in the CharSequence casts below, such as a
							// null map or a non-string value, is caught and ignored, and the steps
							// after it are skipped.
							HashMap<String, Object> map = new Gson().fromJson(content, new MapTypeToken().getType());
							TransitionManager.beginDelayedTransition(root, new AutoTransition());
							cardview1.setVisibility(View.VISIBLE);
							textview1.setText((CharSequence) map.get(StringDecoder.decode("")));
							textview2.setText((CharSequence) map.get(StringDecoder.decode("")));
						} catch (Exception er){}
					}
				};
				uploadTask.setModeAppend();
		}
	}
	
	/**
	 * Public static bridges let code outside the class reach the private handlers.
	 */
	public static void onNavigationClick(OnlineClassesActivity activity, View view){
		
		activity.goBack(view);
	}
	
	public static void onSearchClick(OnlineClassesActivity activity, View view){
		
		activity.search(view);
	}
	
	private void goBack(View view){
		
		onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.page_online_classes_activity);
		ButterKnife.bind(this);
		
		StatusBarConfig bar = StatusBarConfig.of(this);
		{
			
			bar.transparent();
			bar.statusBarColor(R.color.bar_background);
			bar.navigationBarColor(R.color.bar_navigation);
			bar.lightStatusBar();
			bar.apply();
		}
		
		toolbar.setTitle(getString(R.string.burshcli));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener2(20, this));
		
		textInputEditText.addTextChangedListener(new TextWatcher(){

				@Override
				public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){
					
					// Clears the error on every edit, so an error from an empty search disappears
					// as soon as typing starts.
					textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void onTextChanged(CharSequence p1, int p2, int p3, int p4){
					
					// Emptying the field hides the result card with a transition on root.
					if (TextUtils.isEmpty(textInputEditText.getText())){
						
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						cardview1.setVisibility(View.GONE);
					}
				}

				@Override
				public void afterTextChanged(Editable p1){}
			});

		fab.setOnClickListener(new ActivityLauncherClickListener(22, this));
	}
}
