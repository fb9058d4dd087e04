/*
 * Lets the user pick a GIF and saves each of its frames as a separate image. initialize sets up
 * the picker intent, pickImage launches it, and onActivityResult stores the first chosen file in
 * path and shows it in pathText. exportFrames checks that label, then runs a SaveTask whose
 * doInBackground decodes, saves and media-scans every frame. Its onFinished reports the
 * destination in a dialog.
 */
package com.belvalix.app;

import strings.StringDecoder;

import app.parse.ViewHelper;

import helper.ContextServiceHelper;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.update.BackgroundTask;
import app.update.DialogUtils;

import statusbar.StatusBarConfig;

import dialog.DialogBuilder;

import gif.GifDecoder;

public class GifActivity extends AppCompatActivity {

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
	@BindView(R.id.card3)
	MaterialCardView card3;
	@BindView(R.id.path)
	TextView pathText;
	@BindView(R.id.textview1)
	AutoCompleteTextView textView;

	/**
	 * Empty until onActivityResult stores a picked file, and read inside the export task to open
	 * the GIF.
	 */
	private String path = "";
	/**
	 * Built at construction but given its GIF type and multiple-selection flag only in initialize,
	 * so pickImage relies on initialize having run.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	public final int REQ_CD_IMAGE = 101;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQ_CD_IMAGE) {
			if (resultCode == RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (data != null) {
					if (data.getClipData() != null) {
						// The loop has no increment of its own: it advances only through the index
						// that addItemPath returns, called here with 1 as its last argument.
						for (int _index = 0; _index < data.getClipData().getItemCount();) {
							ClipData.Item _item = data.getClipData().getItemAt(_index);
							// adds the item's path to the list and returns the next index
							_index = validation.TextValidator.addItemPath(_item, getApplicationContext(), _filePath, _index, (int)(1));
						}
					}
					else {
						ContextServiceHelper.addDataPath(data, getApplicationContext(), _filePath);
					}
					// Only the first collected path is kept, even when several files were picked;
					// path and the label get the same value, which exportFrames relies on.
					path = _filePath.get((int)(0));
					android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
					card.setVisibility(View.VISIBLE);
					pathText.setText(_filePath.get((int)(0)));
				}
			}
		}
	}

	public static void launchImagePicker(GifActivity activity, View view) {
		activity.pickImage(view);
	}
	public static void goBack(GifActivity activity, View view) {
		activity.backPressed(view);
	}
	public static void saveFrames(GifActivity activity, View view) {
		activity.exportFrames(view);
	}

	private void backPressed(View _view) {
		onBackPressed();
	}

	private void pickImage(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}

	/**
	 * A picked file is required, but emptiness is judged from the path label, not the path field,
	 * so the two must keep matching.
	 */
	private void exportFrames(View _view) {
		if (TextUtils.isEmpty(pathText.getText().toString())) {
			DialogBuilder dialog = DialogBuilder.create(this);
			dialog.setTitleRes(R.string.tip);
			dialog.setTextRes(R.string.tip_message);
			dialog.setBackgroundColor(getResources().getColor(R.color.alert_warning));
			dialog.show();
		} else {
			DialogUtils.showLoadingDialog(this);
			// Computed once so every saved frame and the final message use the same folder text.
			final String date = new SimpleDateFormat("").format(new Date());
			new SaveTask() {
				@Override
				public final void doInBackground() {
					try {
						ArrayList<Bitmap> frames = GifDecoder.decodeFrames(new FileInputStream(path));
						for (int i = 0; i < frames.size(); i++) {
							// Each frame is saved under the source file name plus its frame index;
							// for example, cat.gif with index 2 gives cat.gif2 followed by the
							// suffix. The returned path goes to the media scanner so the image
							// shows up in galleries.
							MediaScannerConnection.scanFile(GifActivity.this, new String[]{DialogUtils.saveBitmap(StringDecoder.decode("") + date + StringDecoder.decode(""), new File(path).getName() + i + StringDecoder.decode(""), frames.get(i))}, null, new GifScanListener(this));
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				@Override
				public final void onFinished() {
					// Closes the loading dialog opened before the task started, then shows a
					// success dialog naming the folder built from the same date.
					DialogUtils.loadingDialog.dismiss();
					DialogBuilder dialog = DialogBuilder.create(GifActivity.this);
					dialog.setText(ViewHelper.startNewBuilder(dialog, R.string.saved_title).append(getString(R.string.saved_to)).append(StringDecoder.decode("")).append(date).append(StringDecoder.decode("")).toString());
					dialog.setBackgroundColor(getResources().getColor(R.color.alert_success));
					dialog.show();
				}
			}.execute();
		}
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before ButterKnife.bind, and binding must come before initialize,
		// which uses the toolbar and buttons.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_gif);
		ButterKnife.bind(this);
		initialize();
	}

	private void initialize() {
		StatusBarConfig config = StatusBarConfig.with(this);
		config.prepare();
		config.statusBarColor(R.color.bar_background);
		config.navigationBarColor(R.color.bar_navigation);
		config.adjust();
		config.apply();
		toolbar.setTitle(getString(R.string.title_gif));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener2(9, this));
		image.setType("image/gif");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		button1.setOnClickListener(new ActivityLauncherClickListener(10, this));
		button2.setOnClickListener(new ActivityClickListener4(8, this));
	}

	public abstract class SaveTask extends BackgroundTask {
		public final GifActivity host = GifActivity.this;

		public SaveTask() {
			super(GifActivity.this);
		}
	}

}
