package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.update.AddBlendPixelFilter;
import app.update.DialogUtils;
import app.update.GrayscalePixelWriter;
import app.update.InvertPixelWriter;
import app.update.PixelVisitor;
import statusbar.StatusBarConfig;

public class PictureSketchActivity extends AppCompatActivity {

	Toolbar toolbar;
	ImageView img;
	View button1;
	View button2;
	private Bitmap bitmap;
	private Bitmap result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_grey);
		toolbar = findViewById(R.id.toolbar);
		img = findViewById(R.id.img);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.sketch), new ActivityClickListener(18, this));
		button1.setOnClickListener(new ActivityClickListener4(22, this));
		button2.setOnClickListener(new ClickDispatcher(22, this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			bitmap = ImagePick.show(img, data);
		}
	}

	public static void onViewClick(PictureSketchActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClicked(PictureSketchActivity activity, View view) { ImagePick.start(activity, 101, false); }

	public static void onButtonClick(PictureSketchActivity activity, View view) {
		if (activity.bitmap == null) {
			ImagePick.noImage(activity);
		} else {
			DialogUtils.showLoadingDialog(activity);
			new Thread(new ActivityTaskRunnable(4, activity)).start();
		}
	}

	// pencil sketch: the grey picture lightened by its blurred negative (linear dodge)
	public static void runTask(PictureSketchActivity activity) {
		Bitmap source = activity.bitmap;
		int w = source.getWidth();
		int h = source.getHeight();
		int[] pixels = new int[w * h];
		PixelVisitor.visit(source, new GrayscalePixelWriter(w, pixels));
		Bitmap grey = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		PixelVisitor.visit(grey, new InvertPixelWriter(w, pixels));
		Bitmap inverted = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		Bitmap small = Bitmap.createScaledBitmap(inverted, Math.max(1, w / 8), Math.max(1, h / 8), true);
		Bitmap blurred = Bitmap.createScaledBitmap(small, w, h, true);
		PixelVisitor.visit(blurred, new AddBlendPixelFilter(grey, pixels, w));
		activity.result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		String path = ImagePick.save("/Pictures/Sketch/", "Sketch-", activity.result);
		if (path != null) {
			MediaScannerConnection.scanFile(activity, new String[]{path}, null, new ScanCompletedListener(activity, path, 2));
		} else {
			activity.runOnUiThread(DialogUtils.loadingDialog::dismiss);
		}
	}

	public static void onMediaScanned(PictureSketchActivity activity, String path, String scannedPath, Uri uri) {
		ImagePick.shown(activity, activity.img, activity.result, path);
	}
}
