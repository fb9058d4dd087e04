/*
 * Loads a user-entered URL in a WebView attached to root and watches every resource the page
 * requests. Matching resource URLs are shown as images in a two-column staggered grid, and tapping
 * one opens a preview dialog with save and cancel. submitUrl clears listmap and installs a new
 * Recyclerview1Adapter over that same list. ImageSniffingWebClient.onLoadResource appends one map
 * per matching URL and calls notifyDataSetChanged on the adapter installed by submitUrl. The
 * adapter reads the URL back out of each map for Glide, and saveImage hands the decoded bitmap to
 * PictureTaskRunnable on its own thread.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import targets.FragmentHolder;
import app.update.DialogUtils;

import web.BaseWebViewClient;
import web.WebLoader;

import statusbar.StatusBarConfig;

public class WebPictureActivity extends AppCompatActivity {
	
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
	@BindView(R.id.rv)
	RecyclerView rv;

	/**
	 * Points at the entry most recently added, because onLoadResource replaces it with a fresh map
	 * each time. submitUrl clears it.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * The adapter holds this same list by reference, so entries added here appear after
	 * notifyDataSetChanged. Each entry holds one resource URL.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.web_picture_activity_main);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.reset();
		statusBar.statusBarColor(R.color.colorPrimary);
		statusBar.navigationBarColor(R.color.colorPrimaryDark);
		statusBar.configure();
		statusBar.init();
		toolbar.setTitle(getString(R.string.extract_pictures_from_the_webpage));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::goBack);
		// Caches up to 9999 off-screen item views instead of recycling them, so scrolling back
		// shows a card without binding it and loading it through Glide again.
		rv.setItemViewCacheSize((int) 9999);
		textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				textInputLayout.setErrorEnabled(false);

			}

			@Override
			public void afterTextChanged(Editable _editable) {

			}
		});
		
		// Add page to sniff
		fab.setOnClickListener(this::submitUrl);
	}

	
	/**
	 * Empty input shows an error, an active VPN makes the tap do nothing, and any other input
	 * starts a new sniffing pass.
	 */
	void submitUrl(View _view) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.this_content_cant_be_empty));
			textInputLayout.setErrorEnabled(true);
		}
		else  {
			// No message is shown when DialogUtils reports an active VPN.
			if (!DialogUtils.isVpnActive()) {
				DialogUtils.showLoadingDialog(WebPictureActivity.this);
				// Clearing both before loading drops the results of the previous URL, and the
				// adapter set below starts from the emptied list.
				map.clear();
				listmap.clear();
				// Attaches a WebLoader that fills root and swaps its client for an
				// ImageSniffingWebClient, so every resource the page loads passes through
				// onLoadResource.
				WebLoader.Builder PictureSniffer = WebLoader.with(WebPictureActivity.this).attachTo(root, new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).indicatorColor(Color.parseColor("")); final ImageSniffingWebClient Pictsniffer = new ImageSniffingWebClient(); PictureSniffer.config.webViewClient = Pictsniffer;
				// The text is loaded exactly as typed.
				PictureSniffer.build().loadUrl(textInputEditText.getText().toString());
				TransitionManager.beginDelayedTransition(root, new AutoTransition());
				// GAP_HANDLING_NONE keeps items in the column where they were first placed, so
				// images of different heights do not get moved around to fill gaps as they arrive.
				StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE); rv.setLayoutManager(layoutManager);
				// A new adapter is created on each submit, but it wraps the same listmap object
				// that the web client appends to.
				rv.setAdapter(new Recyclerview1Adapter(listmap));
				rv.getAdapter().notifyDataSetChanged();
			}
		}
	}

	// Collects group 2 of every match, cut at the separator when group 1 is empty
	public static List<String> getImagePath(String htmlCode) {
		// An input with no matches gives an empty list. Paths are added in the order their matches
		// appear in htmlCode.
		List<String> imagePathList = new ArrayList<String>();
		String regExImg = ""; Matcher m = Pattern.compile(regExImg, Pattern.CASE_INSENSITIVE).matcher(htmlCode); while (m.find()) { 	String strTemp = m.group(1); if (strTemp != null && strTemp.trim().length() != 0) 	strTemp = m.group(2); else strTemp = m.group(2).split("")[0]; 	imagePathList.add(strTemp); } return imagePathList;	}
	
	/**
	 * Joins the full text of every match in order with no separator between them, and returns an
	 * empty string when nothing matches.
	 */
	public static String getUrl(String str) { Matcher m =null; Pattern pattern=Pattern.compile(""); m = pattern.matcher(str); StringBuffer sb = new StringBuffer(); while (m.find()) { sb.append(m.group()); }  return sb.toString(); }

	
	/**
	 * Runs for each resource the attached WebView loads.
	 */
	public final class ImageSniffingWebClient extends BaseWebViewClient {
		@Override
		public final void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
			// Every loaded resource that matches is added to the list
			if ((url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode("")))) {
				// The loading dialog closes at the first match, and each later match calls dismiss
				// again on the same shared dialog.
				DialogUtils.loadingDialog.dismiss();
				// A new map per URL is needed because listmap stores the map reference. Putting
				// into one reused map would make every row show the last URL.
				HashMap<String, Object> PictureUrl = new HashMap<>();
				map = PictureUrl;
				map.put(StringDecoder.decode(""), url);
				listmap.add(map);
				rv.getAdapter().notifyDataSetChanged();
			}
		}
	}
	
	
	void goBack(View view) {
		onBackPressed();
	}
	
	/**
	 * Shows each listmap entry as a card whose image Glide loads from the stored URL. Tapping a
	 * card opens showImageDialog for that position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		public final WebPictureActivity outer = WebPictureActivity.this;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _v) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated without a parent, so the layout params on the next lines set the size: the
			// full width of its column, with a height that wraps the image.
			View _v1 = _inflater.inflate(R.layout.weblink_view1, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView cardview;
			cardview = (MaterialCardView) _view.findViewById(R.id.cardview);
			final ImageView imageview1;
			imageview1 = (ImageView) _view.findViewById(R.id.web_image);
			
			// DiskCacheStrategy.ALL keeps both the original and the centre-cropped result on disk,
			// and dontAnimate skips the fade-in.
			Glide.with(WebPictureActivity.this).load(_data.get((int)_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageview1);
			
			// The lambda keeps the position from bind time, which stays correct because the list
			// is only appended to.
			cardview.setOnClickListener(v -> showImageDialog(_position, v));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
		
		/**
		 * Shows the dialog first, then finds its buttons and image inside the view it inflated
		 * itself. It loads the same URL again at full dialog size and resizes the window only
		 * after show.
		 */
		void showImageDialog(final int _position, View _view) {
			final AlertDialog DialogPicture= new MaterialAlertDialogBuilder(WebPictureActivity.this).create(); View PictureView = View.inflate(WebPictureActivity.this, R.layout.picture_dialog, null); DialogPicture.setView(PictureView); DialogPicture.show();
			ImageView imageview1;
			imageview1 = (ImageView) PictureView.findViewById(R.id.imageview1);
			MaterialButton cancel; cancel = (MaterialButton)PictureView.findViewById(R.id.cancel);
			MaterialButton savepic; savepic = (MaterialButton)PictureView.findViewById(R.id.savepic);
			
			
			cancel.setText(getString(R.string.cancel));
			cancel.setBackgroundColor(getResources().getColor(R.color.color_button));
			cancel.setTextColor(getResources().getColor(R.color.color_white));
			savepic.setText(getString(R.string.save));
			savepic.setBackgroundColor(getResources().getColor(R.color.green));
			savepic.setTextColor(getResources().getColor(R.color.color_black_blue));
			Glide.with(WebPictureActivity.this).load(_data.get((int)_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageview1);
			
			

			
			cancel.setOnClickListener(v -> DialogPicture.dismiss());
			savepic.setOnClickListener(v -> saveImage(DialogPicture, _position, v));
			
			 WindowManager.LayoutParams  WidthParams = DialogPicture.getWindow().getAttributes();
			// Integer division comes first. For example 1080 px gives 1080/10 = 108, then 108*9 =
			// 972, and 1085 px also gives 972 because the remainder is dropped.
			WidthParams.width = (getResources().getDisplayMetrics().widthPixels/10)*9;
			DialogPicture.getWindow().setAttributes(WidthParams);
		}
		
		/**
		 * Ties the WebPictureActivity$Recyclerview1Adapter$SaveHandler base to this adapter
		 * instance. It stays abstract so saveImage can supply onResourceReady inline.
		 */
		public abstract class ImageClickListener extends WebPictureActivity$Recyclerview1Adapter$SaveHandler {
			public ImageClickListener() {
				super(Recyclerview1Adapter.this);
			}
		}

		/**
		 * Closes the dialog and ignores the view.
		 */
		public static void dismissDialog(AlertDialog dialog, View view) { dialog.dismiss(); }
		/**
		 * Closes the preview, shows the loading dialog, and asks Glide for the image as a Bitmap
		 * instead of loading it into a view. An exception thrown while starting the request is
		 * caught and dropped.
		 */
		void saveImage(AlertDialog dialog, int _position, View _view) {
			dialog.dismiss();
			try {
				DialogUtils.showLoadingDialog(WebPictureActivity.this);
				Glide.with(WebPictureActivity.this).asBitmap().load(_data.get((int)_position).get(StringDecoder.decode(""))).into(new ImageClickListener(){
					@Override
					public final void onResourceReady(@NonNull Object resource) {
						final Bitmap m = (Bitmap) resource;
						
						// Each save starts its own thread, which receives the decoded bitmap
						// together with the clicked view.
						new Thread(new PictureTaskRunnable(this, _view, m, 0)).start();
					}
				});
			} catch (Exception e) {}
		}
	
	}

}
