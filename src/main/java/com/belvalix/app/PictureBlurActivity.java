/*
 * Lets the user pick images, shows a blurred copy of the first one whose radius follows a seek
 * bar, and saves the shown result as a PNG. onActivityResult collects the picked paths, decodes
 * the first into bitmap and blurs it into img. The seek bar callback blurs again from that same
 * original, so blurs never stack. Saving shows the loading dialog and starts a worker thread.
 * writeBitmap writes the drawable shown in img, and notifySaved broadcasts the file and reports
 * its path.
 */
package com.belvalix.app;

import helper.ContextServiceHelper;

import app.update.DialogUtils;

import app.update.FileUtils;

import dialog.DialogBuilder;

import statusbar.StatusBarConfig;

import blur.BlurOptions;

import blur.BlurHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureBlurActivity extends AppCompatActivity {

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
	@BindView(R.id.seekbar1)
	DiscreteSeekBar seekbar1;
	/**
	 * A GET_CONTENT picker intent, set up in onCreate to accept any image type and allow multiple
	 * selection. Its result comes back under REQ_CD_IMAGE.
	 */
	private Intent image = new Intent("android.intent.action.GET_CONTENT");
	public final int REQ_CD_IMAGE = 101;
	/**
	 * The decoded, unblurred original. It is null until a pick succeeds, and handleSave shows a
	 * tip dialog instead of saving while it is null.
	 */
	private Bitmap bitmap = null;

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_picture_blur);
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.transparentBar();
		statusBarConfig.statusBarColor(R.color.bar_background);
		statusBarConfig.navigationBarColor(R.color.bar_navigation);
		statusBarConfig.fitsSystemWindows();
		statusBarConfig.init();

		toolbar.setTitle(getString(R.string.title_blur));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		toolbar.setNavigationOnClickListener(new AppCompatActivityDispatchListener(this, 17));

		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

		button1.setOnClickListener(new ActivityClickListener2(21, this));

		button2.setOnClickListener(new ActivityLauncherClickListener(23, this));

		seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

			@Override
			public void OooO0OO(int _param1) {

			}

			@Override
			public void OooO0O0() {

			}

			// Of the three progress callbacks only this one has work to do. Once a bitmap has been
			// picked, it blurs the original again, using the current progress as the radius.
			@Override
			public void OooO00o() {
				if (bitmap != null) {
					int version = BlurHelper.VERSION;
					new View(PictureBlurActivity.this).setTag("OooOO0");
					BlurOptions options = new BlurOptions();
					options.radius = seekbar1.getProgress();
					Bitmap source = bitmap;
					// The blurred result is written into img. The original bitmap stays untouched
					// for the next change.
					new BlurHelper.BitmapRequest(PictureBlurActivity.this, source, options, true).into(img);
				}
			}

		});
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == Activity.RESULT_OK) {
					final ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						// A multiple selection arrives as ClipData. With a single pick there may
						// be no ClipData, so the path is read from the intent's data instead.
						if (_data.getClipData() != null) {
							// the helper adds the item's path and returns the next index
							for (int _index = 0; _index < _data.getClipData().getItemCount(); _index = validation.TextValidator.addClipItemPath(_data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1)) {
							}
						} else {
							ContextServiceHelper.collectDataPath(_data, getApplicationContext(), _filePath);
						}
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						img.setVisibility(View.VISIBLE);
						// Only the first path is used, even when several images were picked. An
						// empty list makes get(0) throw.
						bitmap = FileUtils.decodeSampledBitmap(_filePath.get(0));
						int version = BlurHelper.VERSION;
						new View(this).setTag("OooOO0");
						BlurOptions options = new BlurOptions();
						// Uses the same radius source as the seek bar callback, so the first
						// display matches the slider's current value.
						options.radius = seekbar1.getProgress();
						Bitmap source = bitmap;
						new BlurHelper.BitmapRequest(this, source, options, true).into(img);
					}
				}
				break;

			default:
				break;
		}
	}

	private void goBack(View view) { onBackPressed(); }

	private void pickImage(View view) { startActivityForResult(image, REQ_CD_IMAGE); }

	private void writeBitmap() {
		// Reads the bitmap from img rather than the bitmap field, so the blurred result is what
		// gets saved. The cast needs img's drawable to be a BitmapDrawable.
		Bitmap _b = ((BitmapDrawable) img.getDrawable()).getBitmap();
		// The name comes from the time of day: at 14:05:09 it is "Image-14-05-09.png". Two saves
		// within the same second get the same name.
		String path = DialogUtils.saveBitmap("/呆萌助手/毛玻璃图片/", "Image-" + (new SimpleDateFormat("HH-mm-ss")).format(new Date()) + ".png", _b);
		// A null path ends with the dialog being dismissed. Otherwise the file is scanned and
		// ScanCompletedListener2 receives the path.
		if (path != null) {
			MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompletedListener2(this, path, 0));
		} else {
			DialogUtils.loadingDialog.dismiss();
		}
	}

	private void handleSave(View view) {
		// Nothing has been picked yet, so a warning dialog is shown and nothing is written.
		if (bitmap == null) {
			DialogBuilder dialogBuilder = DialogBuilder.create(PictureBlurActivity.this);
			dialogBuilder.setTitle(R.string.tip);
			dialogBuilder.setMessage(R.string.tip_message);
			dialogBuilder.setBackgroundColor(getResources().getColor(R.color.alert_warning));
			dialogBuilder
			.show();
		} else {
			DialogUtils.showLoadingDialog(this);
			new Thread(new ActivityTaskRunnable(1, PictureBlurActivity.this)).start();
		}
	}

	private void notifySaved(String _filePath, String _fileName, Uri _uri) {
		// Broadcasts the saved uri for media scanning, then replaces the loading dialog with a
		// success dialog that shows the file path.
		Intent media = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		media.setData(_uri);
		sendBroadcast(media);
		DialogUtils.loadingDialog.dismiss();
		DialogBuilder dialogBuilder = DialogBuilder.create(PictureBlurActivity.this);
		dialogBuilder.setTitle(R.string.saved_title);
		dialogBuilder.setMessage(getString(R.string.saved_to) + _filePath);
		android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.alert_success, dialogBuilder);
	}

	/**
	 * Static entry points that forward to private methods, with the activity passed in.
	 */
	public static void onImageSaved(PictureBlurActivity activity, String _filePath, String _fileName, Uri _uri) { activity.notifySaved(_filePath, _fileName, _uri); }
	public static void onPickClicked(PictureBlurActivity activity, View view) { activity.pickImage(view); }
	public static void onSaveClicked(PictureBlurActivity activity, View view) { activity.handleSave(view); }
	public static void onBackClicked(PictureBlurActivity activity, View view) { activity.goBack(view); }
	public static void saveBitmap(PictureBlurActivity activity) { activity.writeBitmap(); }
}
