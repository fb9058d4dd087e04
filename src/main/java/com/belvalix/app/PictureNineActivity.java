package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.update.DialogUtils;
import app.update.ImageFilterBase;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class PictureNineActivity extends AppCompatActivity {

	public final ImageFilterBase bitmapSlicer = new ImageFilterBase() {
	};
	public final List<ImageView> ninePicImageViews = new ArrayList<>();
	public List<ImageView> currentImageViewList = ninePicImageViews;
	public List lastDesBitmaps;
	public View progressView;
	public View cuttingLabel;
	private final ArrayList<File> images = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_nine);
		Toolbar toolbar = findViewById(R.id.toolbar);
		progressView = findViewById(R.id.progress);
		cuttingLabel = findViewById(R.id.textView);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		toolbar.setTitle(R.string.clipping);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ActivityClickListener3 listener = new ActivityClickListener3(24, this);
		toolbar.setNavigationOnClickListener(listener);
		findViewById(R.id.button1).setOnClickListener(listener);
		findViewById(R.id.button2).setOnClickListener(listener);
		GridLayout grid = findViewById(R.id.grid);
		int size = getResources().getDisplayMetrics().widthPixels / 3 - 8;
		for (int i = 0; i < 9; i++) {
			ImageView tile = new ImageView(this);
			tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tile.setVisibility(View.GONE);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams();
			params.width = size;
			params.height = size;
			params.setMargins(4, 4, 4, 4);
			grid.addView(tile, params);
			ninePicImageViews.add(tile);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			File file = new File(getCacheDir(), "nine-source");
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (Exception e) {
				onError(this, e);
				return;
			}
			new FileSelectConsumer(this, images).accept(file);
		}
	}

	public static void onViewClick(PictureNineActivity activity, View view) {
		if (view.getId() == R.id.button1) {
			ImagePick.start(activity, 101, false);
		} else if (view.getId() == R.id.button2) {
			activity.saveTiles();
		} else {
			activity.onBackPressed();
		}
	}

	public static Bitmap decodeFile(PictureNineActivity activity, File file) {
		return BitmapFactory.decodeFile(file.getPath());
	}

	// decodes the file and cuts it into nine tiles off the main thread
	public static void onImageFile(PictureNineActivity activity, File file, ArrayList images) {
		images.clear();
		images.add(file);
		activity.progressView.setVisibility(View.VISIBLE);
		activity.cuttingLabel.setVisibility(View.VISIBLE);
		activity.bitmapSlicer.op = new PictureNineActivity$SliceCallback(activity);
		new Thread(() -> {
			try {
				Bitmap bitmap = (Bitmap) new DispatchListener(0, activity).apply(file);
				activity.bitmapSlicer.bitmap = bitmap;
				Object tiles = new ImageCallbackHandler(0, activity).apply(bitmap);
				activity.runOnUiThread(() -> new DispatchListener(0, activity.bitmapSlicer).accept(tiles));
			} catch (Exception e) {
				activity.runOnUiThread(() -> new PlayerCallbacks(0, activity).accept(e));
			}
		}).start();
	}

	public static void onError(PictureNineActivity activity, Throwable error) {
		activity.progressView.setVisibility(View.GONE);
		activity.cuttingLabel.setVisibility(View.GONE);
		DialogBuilder.create(activity).setTitle(R.string.error_title).setMessage(R.string.nine_failed).setColor(activity.getResources().getColor(R.color.error)).show();
	}

	private void saveTiles() {
		if (lastDesBitmaps == null) {
			ImagePick.noImage(this);
			return;
		}
		DialogUtils.showLoadingDialog(this);
		String name = "Nine-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + "-";
		for (int i = 0; i < lastDesBitmaps.size(); i++) {
			String path = DialogUtils.saveBitmap("/Pictures/Nine grid/", name + (i + 1) + ".png", (Bitmap) lastDesBitmaps.get(i));
			if (path == null) {
				DialogUtils.loadingDialog.dismiss();
				return;
			}
			boolean last = i == lastDesBitmaps.size() - 1;
			MediaScannerConnection.scanFile(this, new String[]{path}, null, last ? new MediaScanListener4(this, new File(path).getParent(), 9) : null);
		}
	}
}
