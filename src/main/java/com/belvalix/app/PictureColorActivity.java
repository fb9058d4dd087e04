package com.belvalix.app;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class PictureColorActivity extends AppCompatActivity {

	Toolbar toolbar;
	ImageView img;
	MaterialCardView ys1;
	TextView textView;
	View button1;
	View copy;
	private Bitmap bitmap;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_color);
		toolbar = findViewById(R.id.toolbar);
		img = findViewById(R.id.img);
		ys1 = findViewById(R.id.ys1);
		textView = findViewById(R.id.textView);
		button1 = findViewById(R.id.button1);
		copy = findViewById(R.id.copy);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.color), v -> onBackPressed());
		button1.setOnClickListener(v -> ImagePick.start(this, 101, false));
		img.setOnTouchListener((v, event) -> {
			if (bitmap != null && event.getAction() != MotionEvent.ACTION_UP) {
				pickAt(event.getX(), event.getY());
			}
			return true;
		});
		copy.setOnClickListener(v -> {
			if (textView.length() == 0) {
				DialogBuilder.create(this).setTitle(R.string.warning).setMessage(R.string.tap_picture).setColor(getResources().getColor(R.color.error)).show();
				return;
			}
			((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("colour", textView.getText()));
			DialogBuilder.create(this).setTitle(R.string.copied).setMessage(textView.getText().toString()).setColor(getResources().getColor(R.color.success)).show();
		});
	}

	// maps a point of the view onto the picture and shows its colour
	private void pickAt(float x, float y) {
		Matrix inverse = new Matrix();
		img.getImageMatrix().invert(inverse);
		float[] point = {x - img.getPaddingLeft(), y - img.getPaddingTop()};
		inverse.mapPoints(point);
		int px = (int) point[0];
		int py = (int) point[1];
		if (px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) {
			return;
		}
		int color = bitmap.getPixel(px, py);
		ys1.setCardBackgroundColor(color);
		textView.setText(String.format("#%06X", color & 0xFFFFFF));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			bitmap = ImagePick.decode(this, data.getData());
			img.setImageBitmap(bitmap);
			textView.setText("");
		}
	}
}
