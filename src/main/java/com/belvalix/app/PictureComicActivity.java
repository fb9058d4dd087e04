/*
 * Screen that lets the user pick an image file, uploads it as Base64 and shows the image the
 * service sends back. At start it requests a remote config and keeps one value from it in
 * access_token. Picking a file stores its path in path and shows it in pathLabel. The upload
 * button then starts UploadTask, which encodes path into base64 in the background and posts it
 * with access_token, and ImageResponseCallback fills imageview1. The Save menu item writes the
 * shown bitmap to storage on a separate thread and registers it with the media scanner.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dialog.DialogBuilder;

import helper.ContextServiceHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;


import com.google.gson.Gson;

import statusbar.StatusBarConfig;

import strings.StringDecoder;

import validation.TextValidator;

import app.update.DialogUtils;

public class PictureComicActivity extends AppCompatActivity {
	
	
	@BindView(R.id.root)
    ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.card1)
	MaterialCardView card1;
	@BindView(R.id.path_label)
	TextView pathLabel;
	@BindView(R.id.imageview1)
	ImageView imageview1;
	
	
	/**
	 * Path of the first picked file; it is empty until onActivityResult sets it, and UploadTask
	 * reads it in the background.
	 */
	String path = "";
	/**
	 * Stays null until the config response is parsed; UploadTask places it inside the upload URL.
	 */
	String access_token;
	/**
	 * Filled by UploadTask.doInBackground and sent as the upload parameter.
	 */
	String base64;
	/**
	 * Request code that onActivityResult matches to recognise the picker's result.
	 */
	public final int REQ_CD_IMAGE = 101;
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comic_activity);
		// Binding must follow setContentView, because the annotated views are looked up in the
		// inflated layout.
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(R.color.statusbar);
		statusBar.navigationBarColor(R.color.navbar);
		statusBar.fitsSystemWindows();
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.title_activity_comics));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		
		image.setType("image/*");
		// With multiple selection allowed, the picker may return its items as ClipData, which
		// onActivityResult walks.
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		button1.setOnClickListener(_view -> startActivityForResult(image, REQ_CD_IMAGE));
		
		// Fetch the access token from the remote config
		app.upload.UploadTask configRequest = app.upload.UploadTask.create(this, "https://gitee.com/sample-user/sample-repo/raw/master/config.json");
		configRequest.addHeader("Charset", "UTF-8");
		configRequest.listener = new ResponseCallback() {
				@Override
				public final void onResult(String _param1, Exception _param2) {
					// Parse errors are swallowed here, which leaves access_token null for any
					// later upload.
					try {
						HashMap<String, Object> config = new Gson().fromJson(_param1, new ConfigMapTypeToken().getType());
						access_token = (String) config.get(StringDecoder.decode(""));
					} catch (Exception _e) {
					}
				}
			};
		configRequest.setModeAppend();
		button2.setOnClickListener(_view -> {
			// An empty label means no file has been picked yet, so a notice is shown instead of
			// uploading.
			if (TextUtils.isEmpty(pathLabel.getText().toString())) {
				DialogBuilder alert = DialogBuilder.with(this);
				alert.setTitle(R.string.notice);
				alert.setMessageRes(R.string.chamange);
				alert.setBackgroundColor(getResources().getColor(R.color.button));
				alert.show();
				
			} else {
				DialogUtils.showLoading(this);
				new SimpleDateFormat("HH-mm-ss").format(new Date());
				new UploadTask(this, this).execute();
			}
		});
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// ClipData holds the items of a multi-selection; a single pick is read from
					// the intent itself.
					if (_data.getClipData() != null) {
						// The helper adds the item's file path and returns the next index
						for (int _index = 0; _index < _data.getClipData().getItemCount(); _index = TextValidator.addItemPath(_data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1)) {
						}
					} else {
						ContextServiceHelper.addPathFromIntent(_data, getApplicationContext(), _filePath);
					}
					// Only the first path is kept, even when several images were picked.
					path = _filePath.get((int) (0));
					OooO0O0_2.beginDelayedTransition(root);
					card.setVisibility(View.VISIBLE);
					pathLabel.setText(_filePath.get((int) (0)));
				}
			}
		}
	}
	
	/**
	 * Meant to run off the UI thread, as onOptionsItemSelected does; every path ends by dismissing
	 * the loading dialog. If imageview1 holds no bitmap drawable, the exception is caught and only
	 * the dialog is closed.
	 */
	static void saveImageToGallery(PictureComicActivity activity) {
		try {
			Bitmap bitmap = ((BitmapDrawable) activity.imageview1.getDrawable()).getBitmap();
			// A save at 14:05:09 produces the name Image-14-05-09.png.
			String fileName = "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png";
			String path = DialogUtils.saveBitmap("", fileName, bitmap);
			// A null path from saveBitmap means nothing was written, so no scan or success dialog
			// follows.
			if (path != null) {
				// Once the scanner has indexed the file, a scan broadcast is also sent and a
				// success dialog shows the saved path.
				MediaScannerConnection.scanFile(activity, new String[]{path}, null, (p, uri) -> {
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(uri);
					activity.sendBroadcast(intent);
					DialogUtils.loadingDialog.dismiss();			
					DialogBuilder alert = DialogBuilder.with(activity);
					alert.setTitle(R.string.success);
					alert.setMessage(activity.getString(R.string.save_path) + path);
					OooO0O0_2.showInColor(activity.getResources(), R.color.success, alert);
				});
			} else {
				DialogUtils.loadingDialog.dismiss();			
			}
		} catch (Exception e) {
			DialogUtils.loadingDialog.dismiss();
		}
	}
	
	/**
	 * Each of these three helpers only fires the click listener already attached to view.
	 */
	public static void onViewClick(PictureComicActivity activity, View view) {
		view.callOnClick();
	}
	
	public static void onViewClicked(PictureComicActivity activity, View view) {
		view.callOnClick();
	}
	
	public static void onSaveClick(PictureComicActivity activity, View view) {
		view.callOnClick();
	}
	
	/**
	 * Decodes Base64 text with the DEFAULT flag and builds a bitmap from the bytes; invalid Base64
	 * throws, and bytes that are not an image yield null.
	 */
	public static Bitmap base64ToFile(String base64) {
		byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.cute_helper_toolbar, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The menu item is recognised by its title text matching the save string, not by its id.
		if (((String) item.getTitle()).equals(getString(R.string.save))) {
			DialogUtils.showLoading(this);
			// Saving runs on a new thread so the file write does not block the UI thread.
			new Thread(() -> {
				saveImageToGallery(this);
			}).start();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Returns null for an empty path or when reading fails; otherwise it returns the file's bytes
	 * as a single Base64 line, since NO_WRAP omits line breaks.
	 */
	public static String imageToBase64(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		FileInputStream inputStream = null;
		String base64Str = null;
		try {
			inputStream = new FileInputStream(path);
			// The buffer is sized from available() and filled by a single read.
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			base64Str = Base64.encodeToString(buffer, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed whether or not reading succeeded.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return base64Str;
	}
}
