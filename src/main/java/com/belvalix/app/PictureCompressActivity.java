package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.update.DialogUtils;
import app.update.FileUtils;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class PictureCompressActivity extends AppCompatActivity {

	Toolbar toolbar;
	ImageView img;
	TextView textView;
	View button1;
	View button2;
	DiscreteSeekBar seekbar1;
	DiscreteSeekBar seekbar2;
	private Uri uri;
	private Bitmap bitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_compress);
		toolbar = findViewById(R.id.toolbar);
		img = findViewById(R.id.img);
		textView = findViewById(R.id.textView);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		seekbar1 = findViewById(R.id.seekbar1);
		seekbar2 = findViewById(R.id.seekbar2);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.Size_Change), new AppCompatActivityDispatchListener(this, 20));
		button1.setOnClickListener(new ActivityClickListener2(23, this));
		button2.setOnClickListener(new AppCompatActivityClickListener(this, 22));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			uri = data.getData();
			new Thread(new NetworkTask(2, this)).start();
		}
	}

	private String describe(Bitmap b, long bytes) {
		return getString(R.string.picture_size, b.getWidth(), b.getHeight(), bytes / 1024f);
	}

	public static void onActionClick(PictureCompressActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(PictureCompressActivity activity, View view) { ImagePick.start(activity, 101, false); }

	public static void onButtonClick(PictureCompressActivity activity, View view) {
		if (activity.bitmap == null) {
			ImagePick.noImage(activity);
		} else {
			DialogUtils.showLoadingDialog(activity);
			new Thread(new ActivityTaskRunnable(2, activity)).start();
		}
	}

	// reads the picked picture and its size in bytes
	public static void runInBackground(PictureCompressActivity activity) {
		Bitmap b = ImagePick.decode(activity, activity.uri);
		long bytes = 0;
		try (android.content.res.AssetFileDescriptor fd = activity.getContentResolver().openAssetFileDescriptor(activity.uri, "r")) {
			bytes = fd.getLength();
		} catch (Exception ignored) {
		}
		long length = bytes;
		activity.runOnUiThread(() -> {
			activity.bitmap = b;
			activity.img.setImageBitmap(b);
			activity.img.setVisibility(View.VISIBLE);
			activity.textView.setText(b == null ? "" : activity.describe(b, length));
		});
	}

	// scales by seekbar1 (percent) and writes a JPEG of quality seekbar2
	public static void runTask(PictureCompressActivity activity) {
		Bitmap source = activity.bitmap;
		float scale = activity.seekbar1.getProgress() / 100f;
		Bitmap result = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)), Math.max(1, Math.round(source.getHeight() * scale)), true);
		String dir = FileUtils.getExternalStoragePath().concat("/Pictures/Resized/");
		FileUtils.ensureDirectory(dir);
		File file = new File(dir, "Resized-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".jpg");
		boolean saved;
		try (FileOutputStream out = new FileOutputStream(file)) {
			saved = result.compress(Bitmap.CompressFormat.JPEG, activity.seekbar2.getProgress(), out);
		} catch (Exception e) {
			saved = false;
		}
		boolean ok = saved;
		activity.runOnUiThread(() -> {
			DialogUtils.loadingDialog.dismiss();
			if (ok) {
				MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
				activity.img.setImageBitmap(result);
				activity.textView.setText(activity.describe(result, file.length()));
				ImagePick.saved(activity, file.getPath());
			} else {
				DialogBuilder.create(activity).setTitle(R.string.error_title).setMessage(R.string.dataNull).setColor(activity.getResources().getColor(R.color.error)).show();
			}
		});
	}
}
