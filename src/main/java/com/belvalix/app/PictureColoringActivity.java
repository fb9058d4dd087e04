/*
 * Lets the user pick an image, converts it to Base64 in a task, uploads it and shows the image
 * that comes back, which can then be saved to storage. onCreate starts a config request whose
 * response supplies access_token. onActivityResult records the picked path and shows it in lj.
 * ColoringTask encodes that path into base64 and, in onFinished, uploads it with the token. These
 * three fields are shared state, so a pick and the token response must come before coloring.
 * Saving takes the bitmap from imageview1 and writes it, and showSavedDialog reports the result;
 * the static handle methods are the entry points for listener classes.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import helper.ContextServiceHelper;
import app.update.BackgroundTask;
import app.update.DialogUtils;
import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import dialog.DialogBuilder;

import statusbar.StatusBarConfig;

import validation.TextValidator;
import com.google.gson.Gson;

public class PictureColoringActivity extends AppCompatActivity {
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.lj)
	TextView lj;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.card1)
	MaterialCardView card1;
	@BindView(R.id.imageview1)
	ImageView imageview1;
	/**
	 * Picker intent that is reused for every pick; onCreate limits it to images and allows
	 * multi-select before any click can launch it.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Path of the first picked image; stays empty until onActivityResult fills it, and
	 * imageToBase64 returns null for the empty value.
	 */
	String path = "";
	/**
	 * Token read from the config response; it remains null if that request fails or hasn't
	 * answered, and ColoringTask concatenates it as it is.
	 */
	String access_token;
	/**
	 * Written by ColoringTask.doInBackground and read by its onFinished, so the two must run in
	 * that order.
	 */
	String base64;
	
	/**
	 * Request code matched in onActivityResult; onPickImageClicked passes the same value as the
	 * literal 101, so both must change together.
	 */
	public final int REQ_CD_IMAGE = 101;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_coloring);
		// Binding must run before any of the annotated view fields below are touched, or they are
		// still null.
		ButterKnife.bind(this);
		
		// 沉浸式状态栏
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.transparentBar();
		statusBar.statusBarColor(R.color.bar_background);
		statusBar.navigationBarColor(R.color.bar_navigation);
		statusBar.fitsSystemWindows();
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.title_picture_coloring));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener3(20, this));
		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		button1.setOnClickListener(new AppCompatActivityClickListener(this, 21));
		// 获取授权码
		UploadTask upload = UploadTask.create(this, ("https://gitee.com/example-user/example-repo/raw/master/config.json"));
		upload.addHeader("Charset", "UTF-8");
		// The token is kept only if the body parses as a JSON object and the decoded key holds a
		// string. A null body makes Gson return null, and the resulting NullPointerException or a
		// ClassCastException is swallowed, leaving access_token null.
		upload.listener = new ResponseCallback() {
			@Override
			public final void onResponse(String responseBody, Exception e) {
				try {
					HashMap<String, Object> map = (HashMap<String, Object>) new Gson()
						.fromJson(responseBody, new HashMapTypeToken().getType());
					access_token = (String) map.get(StringDecoder.decode(""));
				} catch (Exception requestException) {
				}
			}
		};
		upload.setModeAppend();
		button2.setOnClickListener(new AppCompatActivityDispatchListener(this, 19));
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						if (_data.getClipData() != null) {
							// addItemPath 返回下一个下标
							for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
								ClipData.Item _item = _data.getClipData().getItemAt(_index);
								_index = TextValidator.addItemPath(_item, getApplicationContext(), _filePath, _index, 1);
							}
						} else {
							// Without clip data, the single result goes through the helper
							// instead.
							ContextServiceHelper.addDataPath(_data, getApplicationContext(), _filePath);
						}
						// Only the first collected path is kept, even when several were picked; an
						// empty list makes get(0) throw.
						path = _filePath.get((int) (0));
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						card.setVisibility(View.VISIBLE);
						// Showing the path in lj is what later lets onStartColoringClicked pass
						// its emptiness check.
						lj.setText(_filePath.get((int) (0)));
					}
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.toolbar_more_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The tapped item is matched by comparing its title text with the save string, and the
		// loading dialog is shown before the worker thread starts.
		if (((String) item.getTitle()).equals(getString(R.string.action_save))) {
		    DialogUtils.showLoading(this);
		    new Thread(new UiRunnable(4, this)).start();
		}
		return super.onOptionsItemSelected(item);
	}
	
	// 供监听器类调用
	public static void handleBackClick(PictureColoringActivity activity, View view) {
	    activity.onBackClicked(view);
	}
	
	public static void handlePickImageClick(PictureColoringActivity activity, View view) {
	    activity.onPickImageClicked(view);
	}
	
	public static void handleSaveImage(PictureColoringActivity activity) {
	    activity.saveColoredImage();
	}
	
	public static void handleStartColoringClick(PictureColoringActivity activity, View view) {
	    activity.onStartColoringClicked(view);
	}
	
	public static void handleImageScanned(PictureColoringActivity activity, String fileNames, String path, Uri uri) {
	    activity.showSavedDialog(fileNames, path, uri);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void onStartColoringClicked(View view) {
	    // lj stays empty until an image is picked, so its text serves as the has-image check.
	    if  (TextUtils.isEmpty(lj.getText().toString())) {
	        DialogBuilder dialog = DialogBuilder.create(this);
            dialog.setTitle(R.string.tip);
            dialog.setMessage(R.string.dialog_message_import_image);
            dialog.setColor(getResources().getColor(R.color.colorPrimary));
            dialog.show();
	    } else {
            DialogUtils.showLoading(this);
            SimpleDateFormat sdf = new SimpleDateFormat("HH-mm-ss");
            Date date = new Date();
            String timestamp = sdf.format(date);
            // Every outcome seen by ColoringTask's response callback dismisses the loading dialog
            // shown above.
            new ColoringTask(this, this).execute();
	    }
	}
	
	private void onBackClicked(View view) {
	    onBackPressed();
	}
	
	private void onPickImageClicked(View view) {
	    startActivityForResult(image, 101);
	}
	
	/**
	 * Decodes Base64 text with default flags to bytes and then to a Bitmap. BitmapFactory returns
	 * null when the bytes are not an image, and malformed Base64 makes decode throw
	 * IllegalArgumentException.
	 */
	public static Bitmap base64ToFile (String base64) {
		byte[] imgBytes = Base64.decode(base64, 0);

		return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void saveColoredImage() {
		try {
			// When nothing has been shown yet, getDrawable gives null and this line throws; the
			// catch below turns that into dismissing the loading dialog.
			Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) imageview1.getDrawable()).getBitmap();
			String fileName = "/呆萌助手/黑白图上色/";
			String timestamp =(new SimpleDateFormat("HH-mm-ss")).format(new Date());
			// Names use only the time of day, so 14:05:09 gives Image-14-05-09.png, and two saves
			// in the same second produce the same name.
			String fileNames = "Image-" + timestamp + ".png";
			String imagePath = DialogUtils.saveBitmap(fileName, fileNames, bitmap);
			// A null path from saveBitmap means nothing was written, so the loading dialog is
			// closed here instead of after the scan.
			if (imagePath != null) {
				String[] paths = {imagePath};
				MediaScannerConnection.scanFile(this, paths, null, new MediaScanListener3(this, imagePath, 2));
			} else {
				DialogUtils.loadingDialog.dismiss();
			}
		} catch (Exception e) {
			DialogUtils.loadingDialog.dismiss();
		}
	}
	
	@SuppressWarnings("deprecation")
	private void showSavedDialog(String fileNames, String path, Uri uri) {
		// Sends the older scan broadcast for the given uri as well, and closes the loading dialog
		// before the result dialog appears.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(uri);
		this.sendBroadcast(intent);
		DialogUtils.loadingDialog.dismiss();
		DialogBuilder dialog = DialogBuilder.create(this);
		dialog.setTitle(R.string.app_name);
		// The message appends only the file name, not the folder.
		dialog.setMessageText(getString(R.string.dialog_message_image_saved_path) + fileNames);
		android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.dialog_header_color, dialog);
	}
	
	@SuppressLint("StaticFieldLeak")
	private class ColoringTask extends BackgroundTask {
		ColoringTask (PictureColoringActivity host, Activity context) {
			super(context);
			this.host = host;
		}
		
		private final PictureColoringActivity host;
		@Override
		public void doInBackground() {
			base64 = imageToBase64(path);
		}
		
		@Override
		public void onFinished() {
			// The endpoint is a decoded prefix plus the token; a null token is concatenated as the
			// text null.
			UploadTask upload = UploadTask.create(host, StringDecoder.decode("") + access_token);
			upload.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			upload.addParam(base64, StringDecoder.decode(""));
			upload.addParam(null, StringDecoder.decode(""));
			upload.listener = new ResponseCallback () {
				@Override
				public void onResponse(String responseBody, Exception e) {
					try {
						HashMap<String, Object> responseData = (HashMap<String, Object>) new Gson()
							.fromJson(responseBody, new HashMapTypeTokenNested().getType());
						try {
						    TransitionManager.beginDelayedTransition(host.root, new AutoTransition());
						    host.card1.setVisibility(View.VISIBLE);
						    // String.valueOf turns a missing key into the text null rather than
						    // throwing, so that case still reaches base64ToFile.
						    host.imageview1.setImageBitmap(base64ToFile(String.valueOf(responseData.get(StringDecoder.decode("")))));
						    DialogUtils.loadingDialog.dismiss();
					    } catch (Exception error) {
						    DialogUtils.loadingDialog.dismiss();
					    }
					} catch (Exception requestError) {
						DialogUtils.loadingDialog.dismiss();
					}
				}
			};
			upload.setModeDefault();
		}
	}
	
	/**
	 * Reads the whole file in one read sized by available() and encodes it, so a 3-byte file gives
	 * 4 characters. Any failure prints the trace and returns null, and the stream is closed in
	 * finally either way.
	 */
	public static String imageToBase64(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		InputStream is = null;
		byte[] data = null;
		String result = null;
		try {
			is = new FileInputStream(path);
			// 创建一个字符流大小的数组。
			data = new byte[is.available()];
			// 读入数组
			is.read(data);
			// 编码为不换行的 Base64
			result = Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
}
