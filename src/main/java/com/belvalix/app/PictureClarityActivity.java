/*
 * Lets the user pick an image, sends it to a remote service and shows the picture that comes back.
 * onCreate fetches a JSON config and keeps one field as access_token. A pick fills path and the lj
 * label. The upload button runs ImageUploadTask, which encodes path into base64 and posts it with
 * that token, and ClarityResponseHandler then fills imageview1. Saving writes the shown bitmap as
 * a PNG, and onImageSaved broadcasts a media scan and reports success.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.Gson;

import helper.ContextServiceHelper;

import app.upload.UploadTask;

import statusbar.StatusBarConfig;

import app.update.DialogUtils;

import dialog.DialogBuilder;

import validation.TextValidator;

public class PictureClarityActivity extends AppCompatActivity {
	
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
	// shows the path of the picked image
	@BindView(R.id.lj)
	TextView lj;
	@BindView(R.id.imageview1)
	ImageView imageview1;
	
	/**
	 * Starts empty, not null, so imageToBase64 returns null rather than opening a file when
	 * nothing was picked.
	 */
	String path = "";
	/**
	 * Request code for the picker; onActivityResult ignores results that carry any other code.
	 */
	public final int REQ_CD_IMAGE = 101;
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Written by ImageUploadTask.doInBackground and read by its onFinished; null if encoding
	 * failed.
	 */
	String base64;
	/**
	 * Null until the config response from onCreate has been parsed; the upload URL is built around
	 * it.
	 */
	String access_token;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.picture_clarity_activity);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows();
		statusBar.statusBarColor(R.color.primary);
		statusBar.navigationBarColor(R.color.on_surface);
		statusBar.autoDarkMode();
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.high_definition_of_picture));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new ClickDispatcher(19, this));
		image.setType("image/*");
		// Multiple selection returns a ClipData, which onActivityResult walks, but only the first
		// path is used.
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		button1.setOnClickListener(new ActivityClickListener(15, this));
		
		// Fetches the remote config that supplies the token needed later by
		// ImageUploadTask.onFinished.
		UploadTask upload = UploadTask.create(this,
				"https://config.example/raw/master/config.json"
		);
		upload.addHeader("Charset", "UTF-8");
		upload.listener = new ResponseCallback() {
			@Override
			public final void onResponse(String response, Exception error) {
				try {
					HashMap<String, Object> info = new Gson().fromJson(response, 
						new HashMapTypeToken().getType());
					// A value that is not a String makes the cast throw; the catch then leaves
					// access_token unchanged.
					access_token = (String) info.get(StringDecoder.decode(""));
					
				} catch (Exception ignored) {
				}
			}
		};
		upload.setModeAppend();
		
		button2.setOnClickListener(new ActivityClickListener3(19, this));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == REQ_CD_IMAGE) {
			if (resultCode == RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (data != null) {
					if (data.getClipData() != null) {
						// Clip items are handed to addItemPath, which collects their paths into
						// _filePath.
						for (int index = 0; index< data.getClipData().getItemCount(); ) {
							ClipData.Item item = data.getClipData().getItemAt(index); 
							// the helper returns the next index
							index = TextValidator.addItemPath(item,getApplicationContext(),_filePath,index,1);
						}
					}
					else {
						ContextServiceHelper.addIntentPaths(data,getApplicationContext(),_filePath);
					}
					
					// Assumes at least one path was collected; get(0) throws on an empty list.
					// Only the first of several picks is kept.
					path = _filePath.get(0);
					
					android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
					card.setVisibility(View.VISIBLE);
					// The text in lj doubles as the picked flag that uploadImage tests before
					// uploading.
					lj.setText(_filePath.get((int)(0)));
				}
			}
		}
	}
	
	// Entry points used by the listener classes to reach the private handlers
	public static void dispatchPickImage(PictureClarityActivity activity, View view) {
		activity.pickImage(view);
	}
	
	public static void dispatchSaveImage(PictureClarityActivity activity) {
		activity.saveImage();
	}
	
	public static void dispatchGoBack(PictureClarityActivity activity, View view) {
		activity.goBack(view);
	}
	
	public static void dispatchImageSaved(PictureClarityActivity activity, String fileName, String scannedPath, Uri uri) {
		activity.onImageSaved(fileName, scannedPath, uri);
	}
	
	public static void dispatchUploadImage(PictureClarityActivity activity, View view) {
		activity.uploadImage(view);
	}
	
	public static void onViewClick(PictureClarityActivity activity, View view) {
		if (view.getId() == R.id.button1) {
			activity.pickImage(view);
		} else {
			activity.uploadImage(view);
		}
	}
	
	private void goBack(View view) {
		onBackPressed();
	}
	
	private void pickImage(View view) {
		startActivityForResult(image,REQ_CD_IMAGE);
	}
	
	private void uploadImage(View view) {
		// An empty lj means no image has been picked yet, so a red error dialog is shown instead
		// of uploading.
		if (TextUtils.isEmpty(lj.getText().toString())) {
			DialogBuilder dialog = DialogBuilder.create(PictureClarityActivity.this);
			dialog.setTitle(R.string.error_title);
			dialog.setMessage(R.string.no_image);
			dialog.setBackgroundColor(getResources().getColor(R.color.red));
			dialog.show();
		}
		else {
			// The loading dialog is dismissed by ClarityResponseHandler once the reply has been
			// shown.
			DialogUtils.showLoadingDialog(PictureClarityActivity.this);
			String timeStamp = new SimpleDateFormat("HH-mm-ss")
				.format(new Date());
			new ImageUploadTask(this,this).execute();
		}
	}
	
	private void saveImage() {
		try {
			// With no image in imageview1 this throws; the catch dismisses the loading dialog
			// opened by the menu handler.
			Bitmap bitmap = ((BitmapDrawable) imageview1.getDrawable()).getBitmap();
			String timeStamp = new SimpleDateFormat("HH-mm-ss").format(new Date());
			// The file is named from the current time; for example, 14:05:09 gives
			// Image-14-05-09.png.
			String savedPath = DialogUtils.saveBitmap("", "Image-" + timeStamp + ".png", bitmap);
			// With no saved path the loading dialog is dismissed here; otherwise dismissal is left
			// to the scan callback.
			if (savedPath != null) {
				MediaScannerConnection.scanFile(this, new String[]{savedPath}, null, new ScanCompletedListener2(this, savedPath,1));
			} else {
				DialogUtils.loadingDialog.dismiss();
			}
		} catch (Exception e) {
			DialogUtils.loadingDialog.dismiss();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Matches the item by its displayed title against the save string, not by its id.
		if (((String) item.getTitle()).equals(getString(R.string.save))) {
			DialogUtils.showLoadingDialog(PictureClarityActivity.this);
			new Thread(new ActivityTask(0, this)).start();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Decodes to an in-memory Bitmap and writes no file; BitmapFactory gives null for bytes that
	 * are not an image.
	 */
	public static Bitmap base64ToFile(String base64) {
		byte[] decode = Base64.decode(base64, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decode, 0, decode.length);
	}
	
	/**
	 * Returns null for an empty path or any read failure, and ImageUploadTask then stores that
	 * null in base64.
	 */
	public static String imageToBase64(String imgFile) {
		if (TextUtils.isEmpty(imgFile)) {
			return null;
		}
		
		FileInputStream in = null;
		byte[] data = null;
		try {
			in = new FileInputStream(imgFile);
			data = new byte[in.available()];
			in.read(data);
			
			// NO_WRAP keeps the encoding on one line, with no newline characters inserted.
			return Base64.encodeToString(data,Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Triggers a media scan of the saved URI, clears the loading dialog and shows a green success
	 * dialog naming fileName.
	 */
	private void onImageSaved(String fileName, String scannedPath, Uri uri) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(uri);
		sendBroadcast(mediaScanIntent);
		DialogUtils.loadingDialog.dismiss();
		DialogBuilder dialog = DialogBuilder.create(PictureClarityActivity.this);
		dialog.setTitle(R.string.success_title);
		dialog.setMessageText(getString(R.string.image_saved) + fileName);
		android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.green, dialog);
		
	}
	
}
