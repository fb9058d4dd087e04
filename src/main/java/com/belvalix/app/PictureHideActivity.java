package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import app.update.DialogUtils;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class PictureHideActivity extends AppCompatActivity {

	ImageView img;
	ContentLoadingProgressBar progress;
	private Bitmap cover;
	private Bitmap secret;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_hide);
		Toolbar toolbar = findViewById(R.id.toolbar);
		img = findViewById(R.id.img);
		progress = findViewById(R.id.progress);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.Image_Steganography), new ActivityClickListener(16, this));
		findViewById(R.id.button1).setOnClickListener(new ActivityClickListener3(22, this));
		findViewById(R.id.button2).setOnClickListener(new ActivityClickListener3(22, this));
		findViewById(R.id.button3).setOnClickListener(new ActivityClickListener4(21, this));
		findViewById(R.id.button4).setOnClickListener(new ClickDispatcher(21, this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			Bitmap bitmap = ImagePick.decode(this, data.getData());
			if (requestCode == 101) {
				cover = bitmap;
			} else {
				secret = bitmap;
			}
			img.setImageBitmap(bitmap);
		}
	}

	private void warn(int message) {
		DialogBuilder.create(this).setTitle(R.string.warning).setMessage(message).setColor(getResources().getColor(R.color.error)).show();
	}

	public static void onViewClick(PictureHideActivity activity, View view) {
		if (view.getId() == R.id.button1) {
			ImagePick.start(activity, 101, false);
		} else if (view.getId() == R.id.button2) {
			ImagePick.start(activity, 102, false);
		} else {
			activity.onBackPressed();
		}
	}

	// hides the second picture in the low four bits of the first
	public static void onViewClicked(PictureHideActivity activity, View view) {
		if (activity.cover == null || activity.secret == null) {
			activity.warn(R.string.hide_need_two);
		} else if (SaveThread.STATE == 0) {
			DialogUtils.showLoadingDialog(activity);
			new SaveThread(activity).start();
		}
	}

	// shows the picture kept in the low four bits of the first one
	public static void onButtonClick(PictureHideActivity activity, View view) {
		Bitmap source = activity.cover;
		if (source == null) {
			activity.warn(R.string.no_image);
			return;
		}
		int[] pixels = new int[source.getWidth() * source.getHeight()];
		source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = 0xFF000000 | (pixels[i] & 0x0F0F0F) << 4;
		}
		activity.img.setImageBitmap(Bitmap.createBitmap(pixels, source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888));
	}

	public static class SaveThread extends Thread {
		public static int STATE;
		public final PictureHideActivity activity;

		public SaveThread(PictureHideActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			STATE = 1;
			Bitmap cover = activity.cover;
			int w = cover.getWidth();
			int h = cover.getHeight();
			Bitmap secret = Bitmap.createScaledBitmap(activity.secret, w, h, true);
			int[] pixels = new int[w];
			int[] hidden = new int[w];
			Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			for (int y = 0; y < h; y++) {
				cover.getPixels(pixels, 0, w, 0, y, w, 1);
				secret.getPixels(hidden, 0, w, 0, y, w, 1);
				for (int x = 0; x < w; x++) {
					pixels[x] = 0xFF000000 | (pixels[x] & 0xF0F0F0) | (hidden[x] >> 4 & 0x0F0F0F);
				}
				result.setPixels(pixels, 0, w, 0, y, w, 1);
				activity.runOnUiThread(new ProgressUpdateRunnable(this, (y + 1) / (float) h));
			}
			activity.runOnUiThread(() -> activity.img.setImageBitmap(result));
			activity.runOnUiThread(new MultiTaskRunnable(1, this, result));
			STATE = 0;
		}
	}
}
