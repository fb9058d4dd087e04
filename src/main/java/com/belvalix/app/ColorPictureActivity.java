/*
 * Makes a solid-colour image: two seek bars set its width and height in pixels, a colour picker
 * sets its colour, and a menu item saves it as a PNG. The color field and the seek bar progress
 * together define the bitmap. It is rebuilt and shown in img whenever either changes. Saving runs
 * on a new thread and writes the bitmap currently shown in img. It then asks the media scanner to
 * index the file, dismisses the shared loading dialog and builds a result dialog.
 */
package com.belvalix.app;

import colorpicker.ColorWheelView;
import dialog.DialogBuilder;
import app.update.ColorPickerDialog;
import app.update.DialogUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.media.MediaUiHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import statusbar.StatusBarConfig;

public class ColorPictureActivity extends AppCompatActivity {
	
	/**
	 * The fill colour, which starts black and is changed only by applyColor.
	 */
	private int color = Color.BLACK;
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	@BindView(R.id.root)
	ViewGroup root;
	/**
	 * ys opens the picker, and ys1 shows the colour last applied.
	 */
	@BindView(R.id.ys)
	MaterialCardView ys, ys1;
	/**
	 * seekbar1 gives the width and seekbar2 the height.
	 */
	@BindView(R.id.seekbar1)
	DiscreteSeekBar seekbar1, seekbar2;
	@BindView(R.id.img)
	ImageView img;
	private Bitmap bitmap = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_pic);
		ButterKnife.bind(this);
		
		StatusBarConfig builder = StatusBarConfig.from(this);
		builder.immersive();
		builder.setStatusBarColor(R.color.mtrl_btn_transparent_bg_color);
		builder.setNavigationBarColor(R.color.bar_navigation);
		builder.fitSystemWindows();
		builder.apply();
		toolbar.setTitle(getString(R.string.puretu));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener((view) -> onBackPressed());
		// Both progress values must be at least 1, because createBitmap rejects a zero width or
		// height.
		bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
		// Fills every pixel with the current colour.
		bitmap.eraseColor(color);
		img.setImageBitmap(bitmap);
		
		ys.setOnClickListener((view) -> pickColor(view));
		
		// The seek bars set the width and height of the generated image
		seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener(){
				@Override
				public void onProgressChanged(int p1) {
					// Reads both bars on each change, so moving one bar keeps the other's current
					// size.
					bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
					bitmap.eraseColor(color);
					img.setImageBitmap(bitmap);
				}

				@Override
				public void onStartTrackingTouch() {
					
				}
				@Override
				public void onStopTrackingTouch() {
				
				}
			});
		
		seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener(){
				@Override
				public void onProgressChanged(int p1) {
					bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
					bitmap.eraseColor(color);
					img.setImageBitmap(bitmap);
				}

				@Override
				public void onStartTrackingTouch() {

				}
				@Override
				public void onStopTrackingTouch() {

				}
			});
		
	}
	
	void pickColor(View v) {
		Context context = v.getContext();
		ColorPickerDialog colorPicker = new ColorPickerDialog(context);
		String dialogTitle = getString(R.string.color_picker);
		colorPicker.dialogBuilder.setTitle(dialogTitle);
		colorPicker.setColor(color);
		colorPicker.setRenderer(ColorWheelView.Renderer.CIRCLE);
		colorPicker.colorView.setDensity(12);
		// Live picks do nothing; the colour only takes effect through OK.
		colorPicker.addColorListener(selectedColor -> onColorSelected(selectedColor));
		// OK stores the picked colour and rebuilds the image.
		colorPicker.setPositiveButton2(getString(R.string.ok), (dialog, selectedColor, allColors) -> applyColor(dialog, selectedColor, allColors));
		colorPicker.dialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> cancelDialog(dialog, which));
		colorPicker.showHex = true;
		colorPicker.showAlpha = false;
		colorPicker.colorView.setColorEditTextColor(getResources().getColor(R.color.black));
		colorPicker.create().show();
	}
	
	private static void cancelDialog(DialogInterface dialog, int which) {}
	/**
	 * Updates the field first, so later seek bar changes keep using the new colour.
	 */
	private void applyColor(DialogInterface d, int color, Integer[] allColors) {
		this.color = color;
		ys1.setCardBackgroundColor(color);
		bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		img.setImageBitmap(bitmap);
	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.cc, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (((String) item.getTitle()).equals(getString(R.string.save))) {
			// Shown here and dismissed by saveImage on both its outcomes.
			DialogUtils.showLoadingDialog(this);
			try {
				// Saving runs off the UI thread; the catch only covers starting the thread.
				new Thread(() -> saveImage()).start();
			} catch (Exception e) {
			}
		}
		return super.onOptionsItemSelected(item);
	}
	private static void onColorSelected(int value) {}
	private void saveImage() {
		// Saves exactly what is displayed, at the size from the seek bars.
		Bitmap bmp = ((BitmapDrawable) img.getDrawable()).getBitmap();
		// The name carries the time of day only, for example Image-14-05-09.png, so two saves
		// within the same second get the same name.
		String fileName = "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png";
		String filePath = DialogUtils.saveBitmap("/呆萌助手/纯色图制作/", fileName, bmp);
		// A null path means the write gave no file. In that case only the loading dialog is closed
		// and no message is built.
		if(filePath != null){
		MediaScannerConnection.scanFile(this, new String[]{filePath},  
											null, (path, uri) -> {
												// Broadcasts the scanned uri so that gallery apps
												// pick up the new file.
												Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
												mediaScanIntent.setData(uri);
												sendBroadcast(mediaScanIntent);
												DialogUtils.loadingDialog.dismiss();
												DialogBuilder builder = DialogBuilder.from(ColorPictureActivity.this);
												builder.setTitle(R.string.success);
												builder.setMessage(getString(R.string.png_path) + filePath);
												MediaUiHelper.applyColor(getResources(), R.color.wink_ripple_color, builder);
											});
		} else {
			DialogUtils.loadingDialog.dismiss();
		}
	}


}
