/*
 * Lets the user pick an image, crop it and save the cropped result. A pick hands its first path to
 * DialogUtils.cropImage. The crop result comes back to onActivityResult under UCrop.REQUEST_CROP,
 * where the output file is decoded into bitmaps and shown with button2. saveCrop writes bitmaps as
 * a PNG under a fixed folder; once the scanner reports the file, onImageSaved broadcasts a scan
 * and shows a success dialog.
 */
package com.belvalix.app;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import helper.ContextServiceHelper;

import statusbar.StatusBarConfig;

import app.update.DialogUtils;

import app.update.FileUtils;

import dialog.DialogBuilder;

import validation.TextValidator;

public class PictureClipping extends AppCompatActivity {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	
	private int color = Color.BLACK;
	private File imgPath;
	
	/**
	 * Request code for the picker; crop results arrive under UCrop's own request code instead.
	 */
	public final int REQ_CD_IMAGE = 101;
	public final int CROP_REQUEST_CODE = 102;

	/**
	 * Reused for every pick; multiple selection is allowed, but only the first path goes on to
	 * cropping.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);


	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.picture_clipping_activity);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows();
		statusBar.statusBarColor(R.color.primary);
		statusBar.navigationBarColor(R.color.on_surface);
		statusBar.autoDarkMode();
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.image_cropping));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new AppCompatActivityDispatchListener(this,18));
		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		button1.setOnClickListener(new ActivityClickListener2(22, this));
		button2.setText(R.string.save);
		button2.setOnClickListener(new ActivityLauncherClickListener(24, this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The crop check and the pick check are separate ifs, so each result is tested against
		// both request codes.
		if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			final Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
			// Replaces any earlier crop; getPath assumes the output URI names a local file.
			bitmaps = FileUtils.decodeSampledBitmap(resultUri.getPath());
			
			android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
			img.setVisibility(View.VISIBLE);
			// The save button is made visible only once there is a cropped bitmap to save.
			button2.setVisibility(View.VISIBLE);
			img.setImageBitmap(bitmaps);
			
		} else if (resultCode == UCrop.RESULT_ERROR) {
			final Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
		}
		
		if (requestCode == REQ_CD_IMAGE) {
			if (resultCode == RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (data != null) {
					if (data.getClipData() != null) {
						for (int index = 0; index< data.getClipData().getItemCount(); ) {
							ClipData.Item item = data.getClipData().getItemAt(index); 
							// the helper returns the next index
							index = TextValidator.addItemPath(item,getApplicationContext(),_filePath,index,1);
						}
					}
					else {
						ContextServiceHelper.addIntentPaths(data,getApplicationContext(),_filePath);
					}
					
					// Assumes at least one path was collected, because get(0) throws otherwise;
					// the crop result returns through the REQUEST_CROP branch above.
					DialogUtils.cropImage(PictureClipping.this, _filePath.get((int)(0)), 0.0F, 0.0F);
				}
			}
		}
		
	}
	
	// Entry points used by the listener classes to reach the private handlers
	public static void onViewClick(PictureClipping clipping, View view) {
		if (view.getId() == R.id.button1) {
			clipping.pickImage(view);
		} else {
			clipping.saveCrop(view);
		}
	}

	public static void dispatchGoBack(PictureClipping clipping, View view) {
		clipping.goBack(view);
	}
	
	public static void dispatchImageSaved(PictureClipping clipping, String fileName, String scannedPath, Uri uri) {
		clipping.onImageSaved(fileName, scannedPath, uri);
	}
	
	public static void dispatchPickImage(PictureClipping clipping, View view) {
		clipping.pickImage(view);
	}
	
	public static void dispatchSaveCrop(PictureClipping clipping, View view) {
		clipping.saveCrop(view);
	}
	
	private void goBack(View view) {
		onBackPressed();
	}
	
	private void pickImage(View view) {
		startActivityForResult(image,REQ_CD_IMAGE);
	}
	
	private void saveCrop(View view) {
		// The loading dialog is shown before the null check, so the error branch shows its dialog
		// on top of it.
		DialogUtils.showLoadingDialog(PictureClipping.this);
		// bitmaps stays null until a crop succeeds, so null means there is nothing to save.
		if (bitmaps == null) {
			DialogBuilder dialog = DialogBuilder.create(PictureClipping.this);
			dialog.setTitle(R.string.error_title);
			dialog.setMessage(R.string.no_image);
			dialog.setBackgroundColor(getResources().getColor(R.color.red));
			dialog.show();
		} else {
			Bitmap bitmap = bitmaps;
			String timeStamp = new SimpleDateFormat("HH-mm-ss").format(new Date());
			// Named from the current time, inside the fixed folder in the first argument; for
			// example, 09:30:00 gives Image-09-30-00.png.
			String savedPath = DialogUtils.saveBitmap("/\u5446\u840c\u52a9\u624b/\u56fe\u7247\u526a\u88c1/", "Image-" + timeStamp + ".png", bitmap);
			if (savedPath != null) {
				// The scanner callback passes the full saved path as fileName, so the success
				// dialog shows where the file went.
				MediaScannerConnection.scanFile(this, new String[]{savedPath}, null, (path, uri) -> onImageSaved(savedPath, path, uri));
			} else {
				// Without a saved path the loading dialog is dismissed here instead of in
				// onImageSaved.
				DialogUtils.loadingDialog.dismiss();
			}
		}
	}
	
	private void onImageSaved(String fileName, String scannedPath, Uri uri) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(uri);
		sendBroadcast(mediaScanIntent);
		DialogUtils.loadingDialog.dismiss();
		DialogBuilder dialog = DialogBuilder.create(PictureClipping.this);
		dialog.setTitle(R.string.success_title);
		dialog.setMessageText(getString(R.string.image_saved) + fileName);
		android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.green, dialog);
		
	}

	/**
	 * Holds the last cropped image; onActivityResult writes it and saveCrop reads it.
	 */
	private Bitmap bitmaps = null;
}
