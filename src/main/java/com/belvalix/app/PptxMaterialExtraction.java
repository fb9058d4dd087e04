/*
 * Lets the user pick one or more PowerPoint presentations, shows the first picked path in a card,
 * and on request extracts that presentation's media into a fixed folder under external storage.
 * The text of lj is the only state the two steps share: onActivityResult writes the path there,
 * and startExport and export read it back, so a file must be picked before an export can run.
 * Export prepares the output folder on the calling thread, runs the extraction on a new thread and
 * reports the outcome in a dialog.
 */
package com.belvalix.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import statusbar.StatusBarConfig;
import validation.TextValidator;
import app.update.DialogUtils;
import app.update.FileUtils;
import app.update.MediaExtractor2;

public class PptxMaterialExtraction extends AppCompatActivity {
	/**
	 * The MIME type and multi-select are set on this intent in onCreate, so pickFile relies on
	 * onCreate having run.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * This request code is matched in onActivityResult; a final field with a constant initializer
	 * can serve as a switch case label.
	 */
	public final int REQ_CD_IMAGE = 101;
	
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
	
	@BindView(R.id.lj)
	TextView lj;
	private String path = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.file_extract);
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.from(this);
		statusBarConfig.setTransparent();
		statusBarConfig.setStatusBarColor(R.color.background);
		statusBarConfig.setNavigationBarColor(R.color.accent);
		statusBarConfig.setLightStatusBar();
		statusBarConfig.apply();
		
		toolbar.setTitle(getString(R.string.pptx_city));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(v -> goBack(v));
		
		
		image.setType("application/vnd.openxmlformats-officedocument.presentationml.presentation");
		// With multiple selection the picker may return its items as ClipData, which is why
		// onActivityResult checks for ClipData before it falls back to the single result.
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		button1.setOnClickListener(v-> pickFile(v));
		button2.setOnClickListener(v-> startExport(v));
	}
	
	void goBack(View v) {
		onBackPressed();
	}
	
	void pickFile(View v) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQ_CD_IMAGE:
				if (resultCode == RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (data != null) {
						if (data.getClipData() != null) {
							
							// collectItem adds the item's path to the list and returns the updated index
							for (int _index = 0; _index < data.getClipData().getItemCount(); _index = TextValidator.collectItem(data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1)) {
							}
						} else {
							
							// With no ClipData, collectIntent fills the same list from the intent
							// itself.
							ContextServiceHelper.collectIntent(data, getApplicationContext(), _filePath);
						}
						OooO0O0_2.beginDelayedTransition(root);
						card.setVisibility(View.VISIBLE);
						// Only the first collected path is shown and later exported, even when
						// several files were picked, so this line needs at least one collected
						// path.
						lj.setText(_filePath.get((int)(0)));
					}
				}
				break;
			default:
				break;
		}
	}
	
	void export() {
		try {
			new MediaExtractor2().extractMedia(
					lj.getText().toString(),
					new File(
							FileUtils.getExternalStoragePath().concat("/呆萌助手/PPTX素材提取")
					),
					new MediaExtractor2.Callback() {
						@Override
						public void onResult(boolean success) {
							DialogBuilder d = null;
							if (success) {
								// The extractor leaves a media folder in the output directory, and
								// it is renamed to the source file name, e.g. …/PPTX素材提取/media
								// becomes …/PPTX素材提取/deck.pptx.
								File f = new File(FileUtils.getExternalStoragePath().concat("/呆萌助手/PPTX素材提取"));
								// rename the extracted media folder after the source file
								new File(f.toString().concat("/").concat("media")).renameTo(new File(f.toString().concat("/").concat(new File(lj.getText().toString()).getName())));
								
								d = DialogBuilder.create(PptxMaterialExtraction.this);
								d.setTitle(R.string.hint);
								d.setMessage(getString(R.string.save_path).concat(FileUtils.getExternalStoragePath().concat("/呆萌助手/PPTX素材提取")));
								OooO0O0_2.showInColor(getResources(), R.color.tint, d);
							} else {
								d = DialogBuilder.create(PptxMaterialExtraction.this);
								d.setTitle(R.string.hint);
								d.setMessage(R.string.error);
								OooO0O0_2.showInColor(getResources(), R.color.error, d);
							}
						}
						
						@Override
						public void onError() {
							DialogBuilder d = DialogBuilder.create(PptxMaterialExtraction.this);
							d.setTitle(R.string.hint);
							d.setMessage(R.string.error);
							d.setColor(getResources().getColor(R.color.error));
							d.show();
						}
					}
			);
		} catch (Exception e) {
		}
	}
	
	void startExport(View view) {
		// An empty path means no file has been picked yet, so a warning dialog is shown instead of
		// starting an export.
		if (TextUtils.isEmpty(lj.getText().toString())) {
			DialogBuilder d = DialogBuilder.create(this);
			d.setTitle(R.string.hint);
			d.setMessage(R.string.empty_text);
			d.setColor(getResources().getColor(R.color.error));
			d.show();
		} else {
			DialogUtils.showLoadingDialog(this);
			SimpleDateFormat df = new SimpleDateFormat("HH-mm-ss");
			Date date = new Date();
			df.format(date);
			
			// The output directory is created on the calling thread before the worker starts, so
			// it exists when extractMedia writes into it.
			if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat("/呆萌助手/PPTX素材提取/"))) {
				FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat("/呆萌助手/PPTX素材提取/"));
			}
			
			new Thread(() -> export()).start();
		}
	}

	/**
	 * The callback contract has a success flag and an error signal, and onFinish by default just
	 * forwards to onError.
	 */
	public interface ExtractionListener {
		void onResult(boolean success);
		void onError();
		default void onFinish() { onError(); }
	}

}
