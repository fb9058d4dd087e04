/*
 * Sends the entered share link to a fixed server endpoint, keeps the fields of the reply's data
 * object in map, reveals the result panels and loads the video link in an embedded browser.
 * fetchVideoInfo is the only method that fills map. The cover download, the two copy buttons and
 * the video download read the cover_url, video_url or video keys from it. Before a successful
 * fetch those keys are missing, and String.valueOf turns each one into the text null. Downloads
 * started inside the browser are handed on through an ACTION_VIEW intent.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.update.DialogUtils;
import app.upload.UploadTask;
import com.google.gson.Gson;
import dialog.DialogBuilder;
import browser.WebHost;
import statusbar.StatusBarConfig;
import targets.FragmentHolder;
import util.AppUtils;

public class DeWatermark2Activity extends AppCompatActivity {

	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.text_input_layout)
	TextInputLayout textInputLayout;
	@BindView(R.id.text_input_edit_text)
	TextInputEditText textInputEditText;
	@BindView(R.id.fab)
	ExtendedFloatingActionButton fab;
	@BindView(R.id.linear1)
	LinearLayout linear1;
	@BindView(R.id.linear2)
	LinearLayout linear2;
	@BindView(R.id.linear3)
	LinearLayout linear3;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.button3)
	MaterialButton button3;
	@BindView(R.id.button4)
	MaterialButton button4;
	@BindView(R.id.button5)
	MaterialButton button5;
	@BindView(R.id.button6)
	MaterialButton button6;
	@BindView(R.id.web)
	MaterialCardView web;


	/**
	 * Replaced as a whole by each reply; it holds the data object's fields, not the full response.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Fetch the video information for the entered link.
	 */
	void fetchVideoInfo(final View _view) {
		// Returns with no message when DialogUtils.isVpnActive() is true.
		if(DialogUtils.isVpnActive()){
			return;
		}
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.enter_share_link));
			textInputLayout.setErrorEnabled(true);
		} else {
			DialogUtils.showLoadingDialog(this);
			final UploadTask requestBeb = UploadTask.create(this, ("http://203.0.113.10:3008/qsy/beb"));
			requestBeb.addHeader("Accept-Charset", "utf8");
			requestBeb.addHeader("Content-Type", "application/json");
			requestBeb.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
			// JSONObject.quote adds the quotes and escapes the extracted link, giving a one-field
			// JSON object whose url value is that link.
			requestBeb.body = "{\"url\": " + JSONObject.quote(AppUtils.extractMatch(String.valueOf(textInputEditText.getText()))) + "}";
			requestBeb.listener = new ResponseCallback() {
				@Override
				public void onResponse(String success, Exception netError) {
					System.out.println(success);
					// Dismissed before parsing, so the dialog closes whether or not the reply
					// parses; netError is never read.
					DialogUtils.loadingDialog.dismiss();
					try {
						// Decoding happens twice: first the whole reply, then its data value is
						// re-serialized and decoded again, so map holds only the fields inside
						// data.
						map = (HashMap) new Gson().fromJson(success, new ResponseMapType().getType());
						// If data is absent, toJson yields the text null and map becomes null; the
						// panels are still shown, and the map.get that follows throws into the
						// catch.
						map = (HashMap) new Gson().fromJson(new Gson().toJson(map.get("data")), new DataMapType().getType());
						
						// Animates the three visibility changes that follow.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						web.setVisibility(View.VISIBLE);
						linear1.setVisibility(View.VISIBLE);
						linear2.setVisibility(View.VISIBLE);
						// Trimmed so that whitespace around the link in the reply never reaches
						// loadUrl.
						mAgentWeb.creator.webView.loadUrl(String.valueOf((Object) map.get("video_url")).trim());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			// Called only after the body, the headers and the listener are set on the request.
			requestBeb.setModeDefault();
		}
	}
	
	/**
	 * Download the cover image.
	 */
	void downloadCover(final View _view) {
		try {
			DialogUtils.showLoadingDialog(this);
			// cover_url is looked up when the button is tapped, so the image comes from the latest
			// reply.
			Glide.with(this)
					.asBitmap()
					.load(String.valueOf(map.get("cover_url")))
					.into(new SaveCallback() {
						@Override
						public void onReady(@NonNull Object resource) {
							Bitmap _image = (Bitmap) resource;
							// Here this is the SaveCallback, not the activity, so MultiJobRunnable
							// receives the callback; the bitmap is handed to a new thread instead
							// of being handled on the callback's thread.
							new Thread(new MultiJobRunnable(this, _view, _image, 0)).start();
						}
					});
		}catch (Exception e) {
		}
	}
	
	private WebHost mAgentWeb;
	
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_de_watermark);
		ButterKnife.bind(this);
		
		StatusBarConfig systemBars = StatusBarConfig.with(this);
		systemBars.prepare();
		systemBars.setPrimaryColor(R.color.bar_background);
		systemBars.setSecondaryColor(R.color.bar_navigation);
		systemBars.enableDefaults();
		systemBars.apply();

		toolbar.setTitle(getString(R.string.title_dewatermark2));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v ->  goBack(v));
		
		WebHost.PreparedWeb preparedWeb = WebHost.with(this)
				.setParent(web, new LinearLayout.LayoutParams(-1, -1))
				.setIndicatorColor(Color.parseColor("#5187f4"))
				.create();
		preparedWeb.ready();
		mAgentWeb = preparedWeb.go(null);
		mAgentWeb.creator.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		// Every download the browser starts is passed to another app through ACTION_VIEW instead
		// of being saved by this screen.
		mAgentWeb.creator.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype,
				contentLength) -> {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent); }
		);
		textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					// Any edit hides the error that fetchVideoInfo set for an empty field.
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {	 }
			});
		
		fab.setOnClickListener((v)->fetchVideoInfo(v));
		// These buttons all read map, so each one acts on the latest fetch.
		button1.setOnClickListener(v ->  downloadCover(v));
		button2.setOnClickListener(v ->  copyCoverUrl(v));
		button3.setOnClickListener(v ->  copyVideoUrl(v));
		button4.setOnClickListener(v ->  downloadVideo(v));
	}
	
	/**
	 * Return to previous page.
	 */
	void goBack(View view) {
		onBackPressed();
	}
	
	/**
	 * Copy cover URL to clipboard.
	 */
	void copyCoverUrl(View _view) {
		try {
			ClipboardManager cbm = (ClipboardManager) _view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			// A missing cover_url becomes the text null, and that text is what gets copied.
			ClipData clipData = ClipData.newPlainText( "clipboard", String.valueOf( map.get("cover_url")));
			cbm.setPrimaryClip(clipData);
			DialogBuilder alert = DialogBuilder.create((Activity) _view.getContext());
			alert.setTitle(R.string.copied);
			alert.setText(R.string.copy_success);
			alert.setBackgroundColor(getResources().getColor(R.color.alert_success));
			alert.show();
		}catch (Exception e) {
		}
	}
	
	/**
	 * Copy video url to clipboard.
	 */
	void copyVideoUrl(View _view) {
		try {
			ClipboardManager cbm = (ClipboardManager) _view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			// Same flow as copyCoverUrl but for video_url; any exception is swallowed and no
			// dialog appears.
			ClipData clipData = ClipData.newPlainText( "clipboard", String.valueOf( map.get("video_url")));
			cbm.setPrimaryClip(clipData);
			DialogBuilder alert = DialogBuilder.create((Activity) _view.getContext());
			alert.setTitle(R.string.copied);
			alert.setText(R.string.copy_success);
			alert.setBackgroundColor(getResources().getColor(R.color.alert_success));
			alert.show();
		}catch (Exception e) {
		}
	}
	
	/**
	 * Download video.
	 */
	void downloadVideo(final View _view) {
		try {
			// When video_url contains this domain, the separate video entry is opened through
			// ACTION_VIEW; if the video key is missing, toString throws and the catch swallows it.
			if ((String.valueOf( map.get("video_url"))).contains("bilivideo.com")) {
				Uri uri = Uri.parse((map.get("video").toString()));
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
			else {
				// The file name is Video- plus the time as HH-mm-ss, so a download at 14:05:09 is
				// named Video-14-05-09.mp4.
				DialogUtils.showInputDialog(
						DeWatermark2Activity.this,
						getString(R.string.download_title),
						getString(R.string.download_message),
						String.valueOf(map.get("video_url")),
						"/\u5446\u840c\u52a9\u624b/\u77ed\u89c6\u9891\u53bb\u6c34\u5370/\u89c6\u9891/",
						"Video-" + (new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4"));
			}
		}catch (Exception e) {
		}
	}
	

	/**
	 * Inner class, so each instance captures the activity; host exposes the activity to any code
	 * that is given the callback, such as the MultiJobRunnable in downloadCover.
	 */
	public abstract class SaveCallback extends FragmentHolder<Bitmap> {
		public final DeWatermark2Activity host = DeWatermark2Activity.this;
	}

}
