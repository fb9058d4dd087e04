/*
 * Lets the user paste a video link and shows the resolved page in a web view. Tapping the fab runs
 * parseInputUrl, which extracts the link and stores in mParser the first registered parser whose
 * domain the link contains. It then subscribes a stream that resolves the link's redirect target
 * through emitParsedVideo and passes it to loadUrlInWebView. Each new request clears the shared
 * compositeDisposable before adding its own subscriber, and onDestroy clears it again. canParse
 * relies on mParser, so it needs a prior parseInputUrl call; the copy and download buttons both
 * hand out the video_url field.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.widget.KWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import reactive.ResultCallback;
import reactive.EmitMode;
import reactive.Stream;
import reactive.TaskScheduler;
import thread.scheduler.MainSchedulers;

import streams.ObserveOnStream;
import streams.StreamDefaults;
import streams.SubscribeOnStream;
import streams.CreateStream;

import parser.VideoParser;
import parser.ParserFactory;
import parser.ParserRegistry;
import parser.ParserEntry;

import disposables.DisposableBag;
import browser.WebHost;

import workers.WorkerScheduler;
import background.BackgroundSchedulers;
import subscribers.ConsumerSubscriber;

import app.update.DialogUtils;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;
import util.AppUtils;

public class DeWatermark1Activity extends AppCompatActivity {

	/**
	 * Holds the subscriber of the latest parseInputUrl request; it is emptied at the start of each
	 * request and in onDestroy.
	 */
	private final DisposableBag compositeDisposable = new DisposableBag();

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
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.web_view)
	KWebView webView;
	@BindView(R.id.web)
	MaterialCardView web;
	
	/**
	 * Browser built in onCreate inside the web card; links resolved by parseInputUrl are loaded
	 * into webView, not into this one.
	 */
	WebHost mAgentWeb;
	
	private HashMap<String, Object> map = new HashMap<>();
	
	private final ParserFactory parserFactory = new ParserFactory();
	/**
	 * Parser chosen by the last parseInputUrl call; null before the first call or when no registry
	 * entry matches the link.
	 */
	private VideoParser mParser;
	
	void parseInputUrl(View v) {
		// An empty field shows an error instead of starting a request, and the loading dialog is
		// shown only on the non-empty path.
		if (!TextUtils.isEmpty(textInputEditText.getText())) {
			DialogUtils.showLoadingDialog(this);
			String videoUrl = AppUtils.extractMatch(String.valueOf(textInputEditText.getText()));
			
			// Pick the first registered parser whose domain occurs in the URL
			VideoParser matchedParser = null;
			for (ParserEntry entry : ParserRegistry.ENTRIES) {
				String domain = entry.domain;
				// A null domain becomes the empty string, which every URL contains, so such an
				// entry matches any link once the loop reaches it; with entries [a.com, null], a
				// b.com link picks the second one.
				if (domain == null) {
					domain = "";
				}
				if (videoUrl.contains(domain)) {
					matchedParser = entry.parser;
					break;
				}
			}
			
			DisposableBag localCompositeDisposable = compositeDisposable;
			// Stored before the stream is built, so canParse sees the parser for this same link.
			mParser = matchedParser;
			
			// Emptying the bag first means that, after the add at the end of this method, it holds
			// only this request's subscriber.
			localCompositeDisposable.clear();
			
			// Resolve on a background scheduler, load the result on the main scheduler
			EmitMode mode = EmitMode.DEFAULT;
			StringDecoder.decode("");
			Objects.requireNonNull(mode, StringDecoder.decode(""));
			// The source calls emitParsedVideo on each subscription, so the redirect lookup runs
			// on whichever thread subscribes to it.
			CreateStream source = new CreateStream<>(emitter -> emitParsedVideo(videoUrl, emitter), mode);
			TaskScheduler mainScheduler = MainSchedulers.getMainScheduler();
			StringDecoder.decode("");
			String bufferSizeName = StringDecoder.decode("");
			int bufferSize = Stream.BUFFER_SIZE;
			StringDecoder.checkPositive(bufferSize, bufferSizeName);
			// The observe-on stage is wrapped by the subscribe-on stage built below, so
			// subscribing goes to the background worker while results come back through the main
			// scheduler.
			ObserveOnStream observed = new ObserveOnStream<>(source, mainScheduler, bufferSize);
			WorkerScheduler backgroundScheduler = BackgroundSchedulers.BACKGROUND;
			Objects.requireNonNull(backgroundScheduler, StringDecoder.decode(""));
			boolean requestOn = !((Object) observed instanceof CreateStream);
			StringDecoder.decode("");
			Stream subscribedOn = new SubscribeOnStream<>(observed, backgroundScheduler, requestOn);
			StringDecoder.decode("");
			StringDecoder.decode("");
			StringDecoder.decode("");
			// Each emitted item is cast to String and loaded into webView; errors go to the shared
			// StreamDefaults.ON_ERROR handler, not to any message on screen.
			ConsumerSubscriber subscriber = new ConsumerSubscriber<>(url -> loadUrlInWebView((String) url),
					StreamDefaults.ON_ERROR);
			subscribedOn.subscribe(subscriber);
			// Added only after subscribing, so that a later request or onDestroy can clear it.
			localCompositeDisposable.add(subscriber);
		}
		else {
			// The error stays until the next edit, when the TextWatcher's beforeTextChanged turns
			// it off.
			textInputLayout.setError(getString(R.string.enter_video_link));
			textInputLayout.setErrorEnabled(true);
		}
	}
		
	@Override
	@SuppressLint("SimpleDateFormat")
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_de_watermark1);
		ButterKnife.bind(this);
		
		// Every system bar setting is made before apply is called.
		StatusBarConfig systemBars = StatusBarConfig.with(this);
		systemBars.prepare();
		systemBars.setPrimaryColor(R.color.bar_background);
		systemBars.setSecondaryColor(R.color.bar_navigation);
		systemBars.enableDefaults();
		systemBars.apply();
		
		toolbar.setTitle(getString(R.string.title_dewatermark1));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> goBack(v));
		
		// Builds a browser that fills the web card, since -1 is MATCH_PARENT for both width and
		// height.
		WebHost.PreparedWeb preparedWeb = WebHost.with(this)
				.setParent(web, new LinearLayout.LayoutParams(-1, -1))
				.setIndicatorColor(Color.parseColor(""))
				.create();
		preparedWeb.ready();
		mAgentWeb = preparedWeb.go(null);
		mAgentWeb.creator.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		webView.setHtmlCallback(new CallbackAdapter(this));
		textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {}
			});
		// Only the fab starts a request; the two buttons act on video_url.
		fab.setOnClickListener(view->parseInputUrl(view));

		button1.setOnClickListener(v -> copyVideoUrl(v));
		button2.setOnClickListener(v -> downloadVideo(v));
	}

	// Resolves the redirect target of the URL and emits it as the only item
	private static void emitParsedVideo(String videoUrl, reactive.ResultCallback callback) {
		String redirectedUrl = AppUtils.resolveRedirect(videoUrl);
		callback.onNext(redirectedUrl);
		callback.onComplete();
	}

	void loadUrlInWebView(String url) {
		// Receives, on the subscriber's delivery path, the redirect target that emitParsedVideo
		// emitted.
		webView.loadUrl(url);
	}

	public boolean canParse(String url) {
		// Throws NullPointerException if mParser is still null, either because parseInputUrl has
		// not run or because no registry entry matched; the anonymous Object is the parser's
		// second argument.
		return mParser.parse(url, new Object() {});
	}
	
	void goBack(View view) {
		onBackPressed();
	}
	
	void copyVideoUrl(View view) {
		try {
			ClipboardManager cbm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies video_url; if anything throws, for example a null clipboard service, the
			// catch swallows it and no dialog appears.
			ClipData clipData = ClipData.newPlainText("clipboard", video_url);
			cbm.setPrimaryClip(clipData);
			DialogBuilder alert = DialogBuilder.create((Activity) view.getContext());
			alert.setTitle(R.string.copied);
			alert.setText(R.string.copy_success);
			alert.setBackgroundColor(getResources().getColor(R.color.alert_success));
			alert.show();
		}catch (Exception e) {
		}
	}
	
	void downloadVideo(View view) {
		try {
			// Hands video_url, a fixed folder path and a file name starting with Video- plus the
			// formatted current time to the shared download dialog; any failure is swallowed.
			DialogUtils.showInputDialog(
					DeWatermark1Activity.this,
					getString(R.string.download_title),
					getString(R.string.download_message),
					video_url,
					"/\u5446\u840c\u52a9\u624b/\u77ed\u89c6\u9891\u53bb\u6c34\u5370/\u89c6\u9891/",
					"Video-" + new SimpleDateFormat("").format(new Date()) + "");
		}catch (Exception e) {
		}
	}
	
	/**
	 * Read by copyVideoUrl and downloadVideo; starts as the empty string.
	 */
	String video_url = "";

	/**
	 * Adds nothing to DeWatermark1Activity$ParseTask beyond passing the activity to its
	 * constructor.
	 */
	public static class ParseCallback extends DeWatermark1Activity$ParseTask {
		public ParseCallback(DeWatermark1Activity activity) {
			super(activity);
		}
	}

	/**
	 * Inside this activity the simple name ResultCallback means this nested class, which is why
	 * emitParsedVideo spells out reactive.ResultCallback.
	 */
	public static final class ResultCallback extends ParseCallback {
		public ResultCallback(DeWatermark1Activity activity) {
			super(activity);
		}
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Clears the bag filled by parseInputUrl once the screen is destroyed.
		compositeDisposable.clear();
	}
}
