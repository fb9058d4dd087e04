/*
 * Screen that picks a video and writes a copy made by MediaRemuxer.muxMatchingTrackCopy into a
 * fixed folder under external storage, then registers that copy with the media scanner. Picking
 * works as pickVideo starting ACTION_GET_CONTENT and onActivityResult putting the first returned
 * path into pathView. muteVideo shows the loading dialog, makes sure the output folder exists,
 * names the output after the current time and starts a thread that runs scan. scan dismisses that
 * dialog when the copy returns false, when something throws, or when the scan completes, and in
 * the last case it also shows a success dialog.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import validation.TextValidator;
import statusbar.StatusBarConfig;
import app.update.DialogUtils;
import app.update.FileUtils;
import app.update.MediaRemuxer;

public class VideoMute extends AppCompatActivity {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.lj)
	TextView pathView;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	private String path = "";
	
	/**
	 * Request code shared by pickVideo and onActivityResult to recognise the picker's result.
	 */
	public final int REQ_CD_IMAGE = 101;
	
	/**
	 * onCreate restricts this intent to video types and allows multiple selection before any pick.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_mute);
		ButterKnife.bind(this);
		StatusBarConfig.of(this).transparent().statusBarColor(R.color.BackgroundColor).navigationBarColor(R.color.bar_navigation).darkIcons().apply();
		toolbar.setTitle(getString(R.string.视频静音));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::goBack);
	    image.setType("video/*");
	    image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
	    
	    button1.setOnClickListener(this::pickVideo);
	    button2.setOnClickListener(this::muteVideo);
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, @Nullable Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						int item = 0;
						// ClipData is present for multi-item results; otherwise collectPaths reads
						// the single result into _filePath.
						if (_data.getClipData() != null) {
							// The loop advances only through appendItem's return value, which
							// receives the current index and 1; the body is empty.
							for (item = 0; item < _data.getClipData().getItemCount(); item = TextValidator.appendItem(_data.getClipData().getItemAt(item), getApplicationContext(), _filePath, item, 1))
								;
						} else {
							ContextServiceHelper.collectPaths(_data, getApplicationContext(), _filePath);
						}
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						card.setVisibility(View.VISIBLE);
						// Only the first collected path is kept, and scan later reads it back from
						// pathView as the source file.
						pathView.setText(_filePath.get((int)(0)));
					}
				}
				break;
			default:
				break;
		}
	}

	void goBack(final View _view) {
		onBackPressed();
	}

	void pickVideo(final View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}

	/**
	 * Runs on the worker thread started by muteVideo. The target is the external storage root plus
	 * the fixed folder plus _name; for example, _name Video-14-05-09.mp4 becomes
	 * <storage>/呆萌助手/视频静音/Video-14-05-09.mp4. The same path string is used for the copy, the scan
	 * and the success message.
	 */
	void scan(final String _name) {
		try {
			if (MediaRemuxer.muxMatchingTrackCopy(pathView.getText().toString(), FileUtils.getExternalStoragePath().concat("/".concat("呆萌助手".concat("/".concat("视频静音/".concat(_name)))))) == true) {
				android.media.MediaScannerConnection.scanFile(
				this,
				//自定义路径
				new String[]{FileUtils.getExternalStoragePath().concat("/".concat("呆萌助手".concat("/".concat("视频静音/".concat(_name)))))},
				null,
				new android.media.MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(final String _path, final Uri _uri) {
						// Broadcasts the scanned URI, dismisses the loading dialog and shows the
						// saved path in the success colour.
						Intent _intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						_intent.setData(_uri);
						sendBroadcast(_intent);
						DialogUtils.loadingDialog.dismiss();
						DialogBuilder _dHelper = DialogBuilder.create(VideoMute.this);
						_dHelper.setTitle(R.string.success);
						_dHelper.setMessage(getString(R.string.正确_文件路径) + FileUtils.getExternalStoragePath().concat("/".concat("呆萌助手".concat("/".concat("视频静音/".concat(_name))))));
						android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.success, _dHelper);
					}
				});
			} else {
				DialogUtils.loadingDialog.dismiss();
			}
		} catch (Exception e) {
			DialogUtils.loadingDialog.dismiss();
		}
	}

	/**
	 * With an empty path it shows the error dialog directly; otherwise the loading dialog stays up
	 * until scan dismisses it.
	 */
	void muteVideo(final View _view) {
		if (TextUtils.isEmpty(pathView.getText().toString())) {
			DialogBuilder _dHelper = DialogBuilder.create(VideoMute.this);
			_dHelper.setTitle(R.string.error);
			_dHelper.setMessage(R.string.错误_路径空);
			_dHelper.setTextColor(getResources().getColor(R.color.accent));
			_dHelper.show();
		} else {
			DialogUtils.showLoadingDialog(VideoMute.this);
			String time;
			// The name carries only the time of day: 14:05:09 gives Video-14-05-09.mp4.
			time = new SimpleDateFormat("HH-mm-ss").format(new java.util.Date());
			// The output folder is created here, before the worker thread writes into it.
			if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat("/".concat("呆萌助手".concat("/".concat("视频静音/")))))) {
				FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat("/".concat("呆萌助手".concat("/".concat("视频静音/")))));
			}
			final String fOutPath = ("Video-".concat(time.concat(".mp4")));
			new Thread(() -> scan(fOutPath)).start();
		}
	}


}
