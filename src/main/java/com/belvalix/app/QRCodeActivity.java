package com.belvalix.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.update.ColorPickerDialog;
import app.update.DialogUtils;
import app.update.QrCodeBitmapFactory;
import colorpicker.ColorWheelView;
import com.belvalix.app.databinding.ActivityQrCodeBinding;
import dialog.DialogBuilder;
import o00000O0.OooO00o_2;
import statusbar.StatusBarConfig;

public class QRCodeActivity extends AppCompatActivity {

	ActivityQrCodeBinding binding;
	private int background = Color.WHITE;
	private int foreground = Color.BLACK;
	private Bitmap logo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityQrCodeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, binding.toolbar, getText(R.string.QR_code_maker), new AppCompatActivityDispatchListener(this, 29));
		binding.bj.setOnClickListener(new ActivityClickListener3(28, this));
		binding.qj.setOnClickListener(new ActivityLauncherClickListener(28, this));
		binding.xztp.setOnClickListener(new ViewClickListener(2, this));
		binding.fab.setOnClickListener(new ActivityClickListener4(25, this));
		binding.toggle.addOnButtonCheckedListener(new ToggleCheckedListener(this, 1));
		binding.toggleQrcodeButtonGroup.addOnButtonCheckedListener(new ToggleCheckedListener2(this, 1));
		showSize(binding.seekbar1, binding.textView);
		showSize(binding.seekbar2, binding.textView1);
	}

	private static void showSize(DiscreteSeekBar seekBar, android.widget.TextView label) {
		label.setText(String.valueOf(seekBar.getProgress()));
		seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onProgressChanged(int value) {
				label.setText(String.valueOf(value));
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			logo = ImagePick.decode(this, data.getData());
			binding.tplj.setText(logo == null ? "" : data.getData().getLastPathSegment());
		}
	}

	private void pickColor(int title, int color, OooO00o_2 listener) {
		ColorPickerDialog picker = new ColorPickerDialog(this);
		picker.dialogBuilder.setTitle(getString(title));
		picker.setColor(color);
		picker.setRenderer(ColorWheelView.WheelStyle.CIRCLE);
		picker.colorView.setDensity(12);
		picker.addColorListener(new IntResultRouter(1));
		picker.setPositiveButton2(getString(R.string.setting), listener);
		picker.dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogButtonListener(1));
		picker.showHex = true;
		picker.showAlpha = false;
		picker.create().show();
	}

	private static String hex(int color) {
		return String.format("#%06X", color & 0xFFFFFF);
	}

	public static void onActionClick(QRCodeActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(QRCodeActivity activity, View view) {
		if (view.getId() == R.id.bj) {
			activity.pickColor(R.string.qr_background, activity.background, new CallbackDispatcher2(0, activity));
		} else if (view.getId() == R.id.qj) {
			activity.pickColor(R.string.qr_foreground, activity.foreground, new PlayerCallbacks(0, activity));
		} else {
			ImagePick.start(activity, 101, false);
		}
	}

	public static void onColorPicked(QRCodeActivity activity, DialogInterface dialog, int color, Integer[] colors) {
		activity.background = color;
		activity.binding.bj1.setCardBackgroundColor(color);
	}

	public static void onColorSelected(QRCodeActivity activity, DialogInterface dialog, int color, Integer[] colors) {
		activity.foreground = color;
		activity.binding.qj1.setCardBackgroundColor(color);
	}

	public static void applyValue(int value) {
	}

	public static void onDialogClick(DialogInterface dialog, int which) {
	}

	// b2 adds a logo in the middle
	public static void onToggleChecked(QRCodeActivity activity, MaterialButtonToggleGroup group, int id, boolean checked) {
		if (checked) {
			activity.binding.logoCard.setVisibility(id == R.id.b2 ? View.VISIBLE : View.GONE);
		}
	}

	// QrcodeButtonGroupB2 gives the code its own height
	public static void onCheckedChanged(QRCodeActivity activity, MaterialButtonToggleGroup group, int id, boolean checked) {
		if (checked) {
			activity.binding.cardSeekbar2.setVisibility(id == R.id.QrcodeButtonGroupB2 ? View.VISIBLE : View.GONE);
		}
	}

	public static void onViewClicked(QRCodeActivity activity, View view) {
		ActivityQrCodeBinding b = activity.binding;
		String text = String.valueOf(b.textInputEditText.getText());
		if (TextUtils.isEmpty(text)) {
			b.textInputLayout.setError(activity.getString(R.string.cannotNull));
			return;
		}
		b.textInputLayout.setErrorEnabled(false);
		int width = b.seekbar1.getProgress();
		int height = b.cardSeekbar2.getVisibility() == View.VISIBLE ? b.seekbar2.getProgress() : width;
		Bitmap logo = b.logoCard.getVisibility() == View.VISIBLE ? activity.logo : null;
		Bitmap qr = QrCodeBitmapFactory.createQrCodeBitmap(text, width, height, hex(activity.foreground), hex(activity.background), logo);
		if (qr == null) {
			DialogBuilder.create(activity).setTitle(R.string.error_title).setMessage(R.string.qr_failed).setColor(activity.getResources().getColor(R.color.error)).show();
			return;
		}
		View view1 = View.inflate(activity, R.layout.dialog_qr_code, null);
		ImageView image = view1.findViewById(R.id.img);
		image.setImageBitmap(qr);
		AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setView(view1).create();
		view1.findViewById(R.id.button1).setOnClickListener(new DialogClickListener5(dialog, 1));
		view1.findViewById(R.id.button2).setOnClickListener(new QrCodeClickListener(activity, dialog, image));
		dialog.show();
	}

	public static void onDialogClick(AlertDialog dialog, View view) { dialog.dismiss(); }

	public static void onDialogButtonClick(QRCodeActivity activity, AlertDialog dialog, ImageView image, View view) {
		dialog.dismiss();
		DialogUtils.showLoadingDialog(activity);
		Bitmap qr = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
		String path = ImagePick.save("/Pictures/QR code/", "QR-", qr);
		if (path != null) {
			MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener4(activity, path, 9));
		} else {
			DialogUtils.loadingDialog.dismiss();
		}
	}
}
