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

import app.update.DialogUtils;
import app.update.GrayscalePixelWriter;
import app.update.PixelVisitor;
import statusbar.StatusBarConfig;

public class PictureGreyActivity extends AppCompatActivity {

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
		Screens.toolbar(this, toolbar, getText(R.string.grayingtransition), new AppCompatActivityDispatchListener(this, 22));
		button1.setOnClickListener(new ActivityClickListener2(25, this));
		button2.setOnClickListener(new AppCompatActivityClickListener(this, 24));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			bitmap = ImagePick.show(img, data);
		}
	}

	public static void onActionClick(PictureGreyActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(PictureGreyActivity activity, View view) { ImagePick.start(activity, 101, false); }

	public static void onButtonClick(PictureGreyActivity activity, View view) {
		if (activity.bitmap == null) {
			ImagePick.noImage(activity);
		} else {
			DialogUtils.showLoadingDialog(activity);
			new Thread(new ActivityTaskRunnable(3, activity)).start();
		}
	}

	public static void runTask(PictureGreyActivity activity) {
		Bitmap source = activity.bitmap;
		int[] pixels = new int[source.getWidth() * source.getHeight()];
		PixelVisitor.visit(source, new GrayscalePixelWriter(source.getWidth(), pixels));
		activity.result = Bitmap.createBitmap(pixels, source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		String path = ImagePick.save("/Pictures/Greyscale/", "Grey-", activity.result);
		if (path != null) {
			MediaScannerConnection.scanFile(activity, new String[]{path}, null, new ScanCompletedListener(activity, path, 1));
		} else {
			activity.runOnUiThread(DialogUtils.loadingDialog::dismiss);
		}
	}

	public static void onMediaScanned(PictureGreyActivity activity, String path, String scannedPath, Uri uri) {
		ImagePick.shown(activity, activity.img, activity.result, path);
	}
}
