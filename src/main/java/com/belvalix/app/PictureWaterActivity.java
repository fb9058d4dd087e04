package com.belvalix.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.update.ColorPickerDialog;
import app.update.DialogUtils;
import colorpicker.ColorWheelView;
import statusbar.StatusBarConfig;

public class PictureWaterActivity extends AppCompatActivity {

	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.xztp)
	MaterialButton xztp;
	@BindView(R.id.ys)
	MaterialCardView ys;
	@BindView(R.id.ys1)
	MaterialCardView ys1;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.toggle)
	MaterialButtonToggleGroup toggle;
	@BindView(R.id.textInputLayout)
	TextInputLayout textInputLayout;
	@BindView(R.id.textInputEditText)
	TextInputEditText textInputEditText;
	@BindView(R.id.seekbar1)
	DiscreteSeekBar seekbar1;
	@BindView(R.id.seekbar2)
	DiscreteSeekBar seekbar2;
	@BindView(R.id.seekbar3)
	DiscreteSeekBar seekbar3;
	private Bitmap bitmap;
	private int color = Color.WHITE;
	private Paint.Align align = Paint.Align.LEFT;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_water);
		ButterKnife.bind(this);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.production_water), new AppCompatActivityClickListener(this, 29));
		xztp.setOnClickListener(new ActivityClickListener3(26, this));
		ys.setOnClickListener(new ActivityClickListener2(29, this));
		toggle.addOnButtonCheckedListener(new ToggleGroupListener(this, 0));
		DiscreteSeekBar.OnProgressChangeListener redraw = new DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onProgressChanged(int value) {
				preview();
			}
		};
		seekbar1.setOnProgressChangeListener(redraw);
		seekbar2.setOnProgressChangeListener(redraw);
		seekbar3.setOnProgressChangeListener(redraw);
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				preview();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			bitmap = ImagePick.decode(this, data.getData());
			img.setVisibility(View.VISIBLE);
			preview();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.cc, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (getString(R.string.save).equals(String.valueOf(item.getTitle()))) {
			if (TextUtils.isEmpty(textInputEditText.getText())) {
				textInputLayout.setError(getString(R.string.cannotNull));
			} else if (bitmap == null) {
				ImagePick.noImage(this);
			} else {
				DialogUtils.showLoadingDialog(this);
				new Thread(new NetworkTask(3, this)).start();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	private void preview() {
		if (bitmap != null) {
			img.setImageBitmap(draw());
		}
	}

	// the text at seekbar2/seekbar3 percent of the width/height, seekbar1 percent of the width high
	private Bitmap draw() {
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		String text = String.valueOf(textInputEditText.getText());
		if (!text.isEmpty()) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(color);
			paint.setTextAlign(align);
			paint.setTextSize(result.getWidth() * seekbar1.getProgress() / 100f);
			new Canvas(result).drawText(text, result.getWidth() * seekbar2.getProgress() / 100f, result.getHeight() * seekbar3.getProgress() / 100f, paint);
		}
		return result;
	}

	public static void onButtonClick(PictureWaterActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(PictureWaterActivity activity, View view) {
		if (view.getId() == R.id.xztp) {
			ImagePick.start(activity, 101, false);
			return;
		}
		ColorPickerDialog picker = new ColorPickerDialog(activity);
		picker.dialogBuilder.setTitle(activity.getString(R.string.addMarkImagePutImageColors));
		picker.setColor(activity.color);
		picker.setRenderer(ColorWheelView.WheelStyle.CIRCLE);
		picker.colorView.setDensity(12);
		picker.setPositiveButton2(activity.getString(R.string.setting), new ImageCallbackHandler(0, activity));
		picker.dialogBuilder.setNegativeButton(activity.getString(R.string.cancel), null);
		picker.showHex = true;
		picker.showAlpha = false;
		picker.create().show();
	}

	public static void onColorPicked(PictureWaterActivity activity, DialogInterface dialog, int color, Integer[] colors) {
		activity.color = color;
		activity.ys1.setCardBackgroundColor(color);
		activity.preview();
	}

	public static void onToggleChecked(PictureWaterActivity activity, MaterialButtonToggleGroup group, int id, boolean checked) {
		if (checked) {
			activity.align = id == R.id.water_center ? Paint.Align.CENTER : id == R.id.water_right ? Paint.Align.RIGHT : Paint.Align.LEFT;
			activity.preview();
		}
	}

	public static void runInBackground(PictureWaterActivity activity) {
		String path = ImagePick.save("/Pictures/Watermark/", "Water-", activity.draw());
		if (path != null) {
			MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener4(activity, path, 3));
		} else {
			activity.runOnUiThread(DialogUtils.loadingDialog::dismiss);
		}
	}

	public static void onMediaScanned(PictureWaterActivity activity, String fileName, String path, Uri uri) {
		activity.runOnUiThread(() -> {
			DialogUtils.loadingDialog.dismiss();
			ImagePick.saved(activity, fileName);
		});
	}
}
