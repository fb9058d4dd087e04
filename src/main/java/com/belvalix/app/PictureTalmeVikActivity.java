/*
 * Lets the user pick images through the system content picker, shows the first pick, starts a
 * TalmeVikRenderer thread on it and writes what the image view holds to storage. The bitmap field
 * and the isDone flag tie these steps together. Loading a new image sets bitmap and clears isDone,
 * processing needs a bitmap and starts the renderer only while isDone is false, and saving needs a
 * bitmap. onCreate and the slider listener both write the static LowPolySettings.pointCount, so
 * its value is state shared outside this class.
 */
package com.belvalix.app;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import validation.TextValidator;
import helper.ContextServiceHelper;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;
import app.talmevik.TalmeVikRenderer;
import polygon.LowPolySettings;
import app.update.FileUtils;
import app.update.DialogUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTalmeVikActivity extends AppCompatActivity {


	public final int REQ_CD_IMAGE = 101;
	/**
	 * Reused picker request; onCreate sets its MIME filter and multi-select extra once, so every
	 * tap on the open button launches the same configured intent.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Decoded source image; it stays null until a pick succeeds, and both the process and save
	 * handlers check it first.
	 */
	private Bitmap bitmap = null;
	/**
	 * True once processing has been requested for the current bitmap; each successful pick clears
	 * it so the new image can be processed.
	 */
	private boolean isDone;


	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.img)
	public ImageView img;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.button3)
	MaterialButton button3;
	@BindView(R.id.seekbar1)
	DiscreteSeekBar seekbar1;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_talmevik);
		// Binding has to come after setContentView, because the annotated fields are looked up in
		// the inflated layout; before it they are null and the listener setup below would throw.
		ButterKnife.bind(this);

		// set status and navigation bar color and icons
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.prepare();
		statusBarConfig.statusBarColor(R.color.primaryBlue);
		statusBarConfig.navigationBarColor(R.color.bar_navigation);
		statusBarConfig.autoIconColor();
		statusBarConfig.init();

		// set toolbar as action bar
		toolbar.setTitle(getString(R.string.pictureTalmeVik));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));


		// Starting point count before the slider moves; SeekBarListener overwrites this same
		// static field on each progress change.
		LowPolySettings.pointCount = 1200;
		image.setType("image/*");
		// With multi-select allowed, results can arrive as ClipData, which onActivityResult
		// handles separately from a single data Uri.
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);


		// Bind buttons to onClick actions
		button1.setOnClickListener(view -> handleOpenImage(view));
		button2.setOnClickListener(view -> handleProcess(view));
		button3.setOnClickListener(view -> handleSaveClick(view));


		// Set slider and event listener
		seekbar1.setOnProgressChangeListener(new SeekBarListener());


	}


	void handleNavigationClick(View view) {

		onBackPressed();

	}


	void handleOpenImage(View view) {

		startActivityForResult(image, REQ_CD_IMAGE);

	}


	void handleProcess(View view) {

		if (bitmap == null) {

			// Show dialog that the bitmap is null
			DialogBuilder builder = DialogBuilder.with(this);
			builder.setTitle(R.string.dialogTittleInfo);
			builder.setMessage(R.string.dialogTextProcessImageInfo);
			builder.setColor(Color.parseColor(""));
			builder.show();

		} else {

			// Only the first request for the current bitmap starts a renderer. isDone is set after
			// either branch, so every later tap shows the already-processed dialog until a new
			// image is loaded.
			if (!isDone) {

				// Show loading dialog
				DialogUtils.showLoadingDialog(this);

				// Start talmevik rendering thread
				new TalmeVikRenderer(this).start();

			} else {

				// Show dialog that the image is already processed
				DialogBuilder builder = DialogBuilder.with(this);
				builder.setTitle(R.string.dialogTittleInfo);
				builder.setMessage(R.string.dialogTextProcessImageInfoDone);
				builder.setColor(Color.parseColor(""));
				builder.show();

			}

			// Mark image as done
			isDone = true;

		}

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case REQ_CD_IMAGE:
				// A cancelled pick leaves bitmap, isDone and the image view unchanged.
				if (resultCode == RESULT_OK) {

					// Handle loading multiple or single image
					ArrayList<String> _filePath = new ArrayList<>();

					if (data != null) {
						// Multi-select results carry ClipData; a single pick goes through the
						// intent's own data instead.
						if (data.getClipData() != null) {
							// The header has no increment, so the loop ends only when the index
							// handed back by the helper reaches getItemCount().
							for (int i = 0; i < data.getClipData().getItemCount(); ) {
								ClipData.Item item = data.getClipData().getItemAt(i);
								// the helper returns the next index
								i = TextValidator.addClipItemPath(item, getApplicationContext(), _filePath, i, 1);
							}
						} else {
							ContextServiceHelper.addIntentPath(data, getApplicationContext(), _filePath);
						}

						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						img.setVisibility(View.VISIBLE);


						// Only the first collected path is decoded and shown; get(0) relies on the
						// helpers having added at least one path.
						bitmap = FileUtils.decodeSampledBitmap(_filePath.get(0));
						img.setImageBitmap(bitmap);

						// Clearing the flag lets the process button start a renderer for the newly
						// loaded image.
						isDone = false;
					}

				}
				break;
			default:
				break;
		}
	}


	void handleSaveClick(View view) {

		// Same guard as processing: nothing can be saved until an image has been loaded.
		if (bitmap == null) {

			// Show dialog that the bitmap is null
			DialogBuilder builder = DialogBuilder.with(this);
			builder.setTitle(R.string.dialogTittleInfo);
			builder.setMessage(R.string.dialogTextSaveImageInfo);
			builder.setColor(getResources().getColor(R.color.black));
			builder.show();

		} else {

			// Show loading dialog
			DialogUtils.showLoadingDialog(this);

			// Save image to gallery
			new Thread(() -> saveImageToGallery()).start();

		}

	}


	/**
	 * Runs on the worker thread started by handleSaveClick. It writes whatever drawable is
	 * currently set on the image view, not the bitmap field, so the saved picture can differ from
	 * the loaded one. The loading dialog is closed here when saving fails and in onScanCompleted
	 * when it succeeds.
	 */
	private void saveImageToGallery() {
		// Cast ImageView drawable to bitmap
		final Bitmap b = ((BitmapDrawable) img.getDrawable()).getBitmap();

		// Specify path
		String folder = "";
		String fileName = "Image-" + new SimpleDateFormat("").format(new Date()) + ".png";

		// Save bitmap to storage
		String path = DialogUtils.saveBitmap(folder, fileName, b);

		// Scan the saved file if saving the bitmap to storage was successful
		if (path != null) {

			// A non-null path means saveBitmap wrote the file; the scanner then calls back with
			// the scanned path and content Uri, and onScanCompleted continues from there.
			MediaScannerConnection.scanFile(this, new String[]{path}, null,
					(scannedPath, loc) -> onScanCompleted(path, scannedPath, loc));

		} else {

			// The failure path ends here with only the loading dialog closed and no message shown.
			DialogUtils.loadingDialog.dismiss();

		}

	}


	/**
	 * Takes the saved path, the scanned path and the content Uri from the scan callback. The Uri
	 * becomes the broadcast's data. Afterwards it closes the loading dialog and shows a success
	 * dialog whose text ends with the saved path.
	 */
	private void onScanCompleted(String path, String uri, Uri loc) {
		// Notify the media scanner about the saved file
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(loc);
		sendBroadcast(mediaScanIntent);

		// Stop and close the loading dialog
		DialogUtils.loadingDialog.dismiss();

		// Show dialog box that the file has been saved
		final DialogBuilder builder = DialogBuilder.with(this);

		builder.setTitle(R.string.dialogTittleSuccess);
		builder.setMessageText(getString(R.string.dialogTextSaveImageSuccess) + path);
		android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.success, builder);

	}


}
