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

import java.text.SimpleDateFormat;
import java.util.Date;

import app.update.DialogUtils;
import app.update.GrayscalePixelWriter;
import app.update.PixelVisitor;
import dialog.DialogBuilder;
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
		toolbar.setTitle(R.string.grayingtransition);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new AppCompatActivityDispatchListener(this, 22));
		button1.setOnClickListener(new ActivityClickListener2(25, this));
		button2.setOnClickListener(new AppCompatActivityClickListener(this, 24));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			bitmap = ImagePick.decode(this, data.getData());
			img.setImageBitmap(bitmap);
			img.setVisibility(View.VISIBLE);
		}
	}

	public static void onActionClick(PictureGreyActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(PictureGreyActivity activity, View view) { ImagePick.start(activity, 101, false); }

	public static void onButtonClick(PictureGreyActivity activity, View view) {
		if (activity.bitmap == null) {
			DialogBuilder.create(activity).setTitle(R.string.warning).setMessage(R.string.no_image).setColor(activity.getResources().getColor(R.color.error)).show();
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
		String path = DialogUtils.saveBitmap("/Pictures/Greyscale/", "Grey-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png", activity.result);
		if (path != null) {
			MediaScannerConnection.scanFile(activity, new String[]{path}, null, new ScanCompletedListener(activity, path, 1));
		} else {
			activity.runOnUiThread(DialogUtils.loadingDialog::dismiss);
		}
	}

	public static void onMediaScanned(PictureGreyActivity activity, String path, String scannedPath, Uri uri) {
		activity.runOnUiThread(() -> {
			DialogUtils.loadingDialog.dismiss();
			activity.img.setImageBitmap(activity.result);
			DialogBuilder.create(activity).setTitle(R.string.saved_title).setMessage(activity.getString(R.string.image_saved) + path).setColor(activity.getResources().getColor(R.color.success)).show();
		});
	}
}
