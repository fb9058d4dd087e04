/*
 * Screen that lets the user pick videos with the system content picker and then appends a new line
 * holding a random token to the first picked file, so that its content hash changes. onCreate sets
 * up the toolbar and both buttons. pickVideo starts the picker, and onActivityResult writes the
 * first returned path into pathView and reveals the card. dedup reads pathView's text back as the
 * file path. That text is the only state passed from picking to processing, so dedup shows an
 * error dialog until a pick has filled it.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import dialog.DialogBuilder;
import hash.FileHasher;
import helper.ContextServiceHelper;
import validation.TextValidator;
import statusbar.StatusBarConfig;

public class VideoMd5Activity extends AppCompatActivity {
	
	private String path = "";
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.card)
	MaterialCardView card;
	@BindView(R.id.lj)
	TextView pathView;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	/**
	 * Request code that pickVideo sends and onActivityResult matches, so that only the picker's
	 * result is handled.
	 */
	public final int REQ_CD_IMAGE = 101;
	
	/**
	 * The picker intent is built once here, and onCreate adds the video MIME filter and the
	 * multi-select extra before any pick can start.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_md5);
		// Binding has to happen before the toolbar and buttons are used below, because those
		// fields are only assigned by the binding.
		ButterKnife.bind(this);
		StatusBarConfig.of(this).transparent().statusBarColor(R.color.BackgroundColor).navigationBarColor(R.color.bar_navigation).darkIcons().apply();
		toolbar.setTitle("视频防重复");
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::goBack);
	    
	    image.setType("video/*");
	    image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
	    
	    button1.setOnClickListener(this::pickVideo);
	    
	    button2.setOnClickListener(this::dedup);
	}
	
	/**
	 * Hashes the file, then lets addTxtToFileBuffered append to it and return the new hash. The
	 * change counts as a success only if the first hash is non-null and differs from the second; a
	 * null first hash always gives the failure message in the accent colour.
	 */
	void dedup(final View _view) {
		if (TextUtils.isEmpty(pathView.getText().toString())) {
			DialogBuilder _dHelper = DialogBuilder.create(VideoMd5Activity.this);
			_dHelper.setTitle(R.string.error);
			_dHelper.setMessage(getString(R.string.错误_路径空));
			android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.accent, _dHelper);
		} else {
			// The path is whatever onActivityResult last put into pathView.
			File file = new File(String.valueOf(pathView.getText()));
			String md5 = FileHasher.hash(file);
			boolean changed = md5 != null && !md5.equals(addTxtToFileBuffered(file, getUUID()));
			DialogBuilder _dHelper = DialogBuilder.create(VideoMd5Activity.this);
			_dHelper.setTitle(R.string.error);
			_dHelper.setMessage(getString(changed ? R.string.重复成功 : R.string.重复失败));
			android.support.v4.media.OooO0O0_2.showInColor(getResources(), changed ? R.color.success : R.color.accent, _dHelper);
		}
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, @Nullable Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						int item = 0;
						// ClipData is set when the picker returns several items; otherwise the
						// single result is passed to collectPaths.
						if (_data.getClipData() != null) {
							// item is reassigned from appendItem's return value, which is given
							// the current index and 1, so that call decides which index the loop
							// visits next; the loop body itself is empty.
							for (item = 0; item < _data.getClipData().getItemCount(); item = TextValidator.appendItem(_data.getClipData().getItemAt(item), getApplicationContext(), _filePath, item, 1))
								;
						} else {
							ContextServiceHelper.collectPaths(_data, getApplicationContext(), _filePath);
						}
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						card.setVisibility(View.VISIBLE);
						// Only the first collected path is shown and later processed.
						pathView.setText(_filePath.get((int)(0)));
					}
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Opens the file in append mode and writes a line break followed by txt, then closes the
	 * writer in finally so the bytes are flushed before the file is hashed again. Write errors are
	 * only printed, and the hash is still computed and returned.
	 */
	private static String addTxtToFileBuffered(File f, String txt) {
		BufferedWriter bw = null;
		try {
			//參數 true 表示檔案內容如果有東西在繼續寫
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f, true)));
			bw.newLine();
			bw.write(txt);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bw != null) {
					bw.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return FileHasher.hash(f);
	}
	
	/**
	 * Random UUID with its dashes removed, which leaves 32 hex characters.
	 */
	public static String getUUID() {
            return UUID.randomUUID().toString().replace("-", "");
        }

	void goBack(final View _view) {
		onBackPressed();
	}

	void pickVideo(final View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}


}
