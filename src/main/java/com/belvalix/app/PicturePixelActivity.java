package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.update.BitmapTools;
import app.update.DialogUtils;
import statusbar.StatusBarConfig;

public class PicturePixelActivity extends AppCompatActivity {

	Toolbar toolbar;
	ImageView img;
	View button1;
	View button2;
	DiscreteSeekBar seekbar1;
	private Bitmap bitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_pixel);
		toolbar = findViewById(R.id.toolbar);
		img = findViewById(R.id.img);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		seekbar1 = findViewById(R.id.seekbar1);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.pixelated), new AppCompatActivityDispatchListener(this, 24));
		button1.setOnClickListener(new ActivityClickListener2(26, this));
		button2.setOnClickListener(new AppCompatActivityClickListener(this, 26));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			bitmap = ImagePick.show(img, data);
		}
	}

	public static void onActionClick(PicturePixelActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(PicturePixelActivity activity, View view) { ImagePick.start(activity, 101, false); }

	public static void onButtonClick(PicturePixelActivity activity, View view) {
		if (activity.bitmap == null) {
			ImagePick.noImage(activity);
			return;
		}
		Bitmap source = activity.bitmap;
		int size = activity.seekbar1.getProgress();
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		for (int y = 0; y < source.getHeight(); y += size) {
			for (int x = 0; x < source.getWidth(); x += size) {
				int w = Math.min(size, source.getWidth() - x);
				int h = Math.min(size, source.getHeight() - y);
				paint.setColor(BitmapTools.averageColor(BitmapTools.readBlock(source, x, y, w, h)));
				canvas.drawRect(x, y, x + w, y + h, paint);
			}
		}
		activity.img.setImageBitmap(result);
		DialogUtils.showLoadingDialog(activity);
		String path = ImagePick.save("/Pictures/Pixelated/", "Pixel-", result);
		if (path != null) {
			MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener4(activity, path, 9));
		} else {
			DialogUtils.loadingDialog.dismiss();
		}
	}
}
