package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.update.BackgroundTask;
import app.update.DialogUtils;
import app.update.FileUtils;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class GifimageSynthesis extends AppCompatActivity {

	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.card1)
	MaterialCardView card1;
	@BindView(R.id.card3)
	MaterialCardView card3;
	@BindView(R.id.path)
	TextView lj;
	@BindView(R.id.textview1)
	AutoCompleteTextView textView;
	@BindView(R.id.textinputlayout1)
	TextInputLayout textInputLayout;
	@BindView(R.id.textinputedittext1)
	TextInputEditText textInputEditText;
	private final ArrayList<Uri> images = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gifimage_synthesis);
		ButterKnife.bind(this);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.GIFsynthesis), new AppCompatActivityClickListener(this, 9));
		button1.setOnClickListener(new ActivityClickListener(7, this));
		button2.setOnClickListener(new ActivityClickListener3(8, this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			images.clear();
			if (data.getClipData() != null) {
				for (int i = 0; i < data.getClipData().getItemCount(); i++) {
					images.add(data.getClipData().getItemAt(i).getUri());
				}
			} else if (data.getData() != null) {
				images.add(data.getData());
			}
			StringBuilder names = new StringBuilder(getString(R.string.gif_frames, images.size()));
			for (Uri uri : images) {
				names.append('\n').append(uri.getLastPathSegment());
			}
			card.setVisibility(View.VISIBLE);
			lj.setText(names);
		}
	}

	public static void onButtonClick(GifimageSynthesis activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(GifimageSynthesis activity, View view) {
		if (view.getId() == R.id.button1) {
			ImagePick.start(activity, 101, true);
			return;
		}
		int delay;
		try {
			delay = Integer.parseInt(String.valueOf(activity.textInputEditText.getText()).trim());
		} catch (NumberFormatException e) {
			delay = 0;
		}
		if (delay <= 0) {
			activity.textInputLayout.setError(activity.getString(R.string.gif_delay_error));
		} else if (activity.images.isEmpty()) {
			ImagePick.noImage(activity);
		} else {
			activity.textInputLayout.setErrorEnabled(false);
			DialogUtils.showLoadingDialog(activity);
			activity.new SaveTask(delay).execute();
		}
	}

	// encodes every picked picture, scaled to the first one's size, as one frame
	public class SaveTask extends BackgroundTask {
		public final GifimageSynthesis host = GifimageSynthesis.this;
		private final int delay;
		private File file;

		public SaveTask(int delay) {
			super(GifimageSynthesis.this);
			this.delay = delay;
		}

		@Override
		public void doInBackground() {
			String dir = FileUtils.getExternalStoragePath().concat("/Pictures/GIF/");
			FileUtils.ensureDirectory(dir);
			File out = new File(dir, "GIF-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".gif");
			try (OutputStream stream = new FileOutputStream(out)) {
				GifEncoder encoder = null;
				int width = 0;
				int height = 0;
				for (Uri uri : images) {
					Bitmap frame = ImagePick.decode(host, uri);
					if (frame == null) {
						continue;
					}
					if (encoder == null) {
						width = frame.getWidth();
						height = frame.getHeight();
						encoder = new GifEncoder(stream, width, height, 0);
					}
					int[] pixels = new int[width * height];
					Bitmap.createScaledBitmap(frame, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
					encoder.addImage(pixels, width, new ImageOptions().setDelay(delay, TimeUnit.MILLISECONDS));
				}
				if (encoder != null) {
					encoder.finishEncoding();
					file = out;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (file != null) {
				MediaScannerConnection.scanFile(host, new String[]{file.getPath()}, null, new GifimageScanListener(this));
			} else {
				out.delete();
			}
		}

		@Override
		public void onFinished() {
			DialogUtils.loadingDialog.dismiss();
			if (file != null) {
				ImagePick.saved(host, file.getPath());
			} else {
				DialogBuilder.create(host).setTitle(R.string.error_title).setMessage(R.string.dataNull).setColor(getResources().getColor(R.color.error)).show();
			}
		}
	}
}
