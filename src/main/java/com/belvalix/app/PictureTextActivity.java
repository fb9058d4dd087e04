/*
 * Stamps user-entered text onto a picked image and saves the result as a new file. A pick fills
 * imgPath and the preview bitmap. button2 checks the text first, then the image, and starts a
 * ConvertThread with the current color, text and seekbar value. The thread renders with
 * ImageTextRenderer.drawText, writes PNG bytes to the output file, and posts them (or null on
 * failure) as message 1. The handler then shows the result, closes the loading dialog and requests
 * a media scan. The ys card opens a color dialog whose positive button sets color.
 */
package com.belvalix.app;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import colorpicker.ColorWheelView;
import app.update.DialogUtils;
import app.update.ColorPickerDialog;
import app.update.FileUtils;
import app.update.MediaScanner;
import utils.ImageTextRenderer;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTextActivity extends AppCompatActivity {
	
	/**
	 * Text color passed to the renderer. It stays black until onColorSelected stores a choice from
	 * the dialog.
	 */
	private int color = Color.BLACK;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.ys)
	MaterialCardView ys;
	@BindView(R.id.ys1)
	MaterialCardView ys1;
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.seekbar1)
	DiscreteSeekBar seekbar1;
	@BindView(R.id.textInputEditText)
	TextInputEditText textInputEditText;
	@BindView(R.id.textInputLayout)
	TextInputLayout textInputLayout;
	
	//图片选择回调常量
	public final int REQ_CD_IMAGE = 101;
	
	/**
	 * Chooser intent configured once in onCreate and shared by button1 and pickImage.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Preview only. Conversion is gated on it not being null, but the thread decodes the source
	 * again from imgPath.
	 */
	private Bitmap bitmap = null;
	private File imgPath;
	/**
	 * Root for the folder built in getOutputFile.
	 */
	private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
	private boolean isFinish = false;
	private ConvertThread convertThread;
	/**
	 * Created on the first successful conversion and reused afterwards.
	 */
	private MediaScanner mediaScanner;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_picture_text);
		ButterKnife.bind(this);
		
		StatusBarConfig config = StatusBarConfig.with(this);
		config.reset();
		config.statusBarColor(R.color.colorPrimary);
		config.navigationBarColor(R.color.colorPrimaryDark);
		config.autoDarkModeEnable();
		config.init();
		
		toolbar.setTitle(getString(R.string.textToImage));
		
		// Toolbar控制返回按键
		setSupportActionBar(toolbar);
		// These calls need the action bar set by setSupportActionBar on the line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener((v) -> {
			onBackPressed();
		});
		
		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		button1.setOnClickListener(v -> startActivityForResult(image, REQ_CD_IMAGE));
		
		button2.setOnClickListener((v) -> {
			
			//检查输入框是否为空
			if (TextUtils.isEmpty(textInputEditText.getText()))
			{
				// The error stays until the text watcher's beforeTextChanged turns it off at the
				// next edit.
				textInputLayout.setError(getString(R.string.cannotNull));
				textInputLayout.setErrorEnabled(true);
			}
			else
			//检查图片是否为空
			if (bitmap == null)
			{
				// Reached only when text is present but no image has been picked.
				DialogBuilder oBuilder=DialogBuilder.with(this);
				oBuilder.setTitle(R.string.warning);
				oBuilder.setMessage(R.string.cannotConvertImage);
				oBuilder.setBackgroundColor(getResources().getColor(R.color.error));
				oBuilder.show();
			}
			
			else
			{
				// The loading dialog is dismissed by the handler on both the success and the
				// null-data path.
				DialogUtils.showLoadingDialog(this);
				File outfile=getOutputFile();
				// Text, color and seekbar progress are read once here, so edits made while the
				// thread runs do not change this conversion.
				convertThread = new ConvertThread(handler,imgPath,outfile,color,textInputEditText.getText().toString(),seekbar1.getProgress());
				convertThread.start();
			}
		});
		
		
		ys.setOnClickListener(v -> {
			// A new dialog is built on every click and preset to the current color, so it opens on
			// the last chosen value.
			ColorPickerDialog colorPickerDialog = new ColorPickerDialog(v.getContext());
			MaterialAlertDialogBuilder builder = colorPickerDialog.dialogBuilder;
			builder.setTitle(getString(R.string.addMarkImagePutImageColors));
			colorPickerDialog.setColor(color);
			colorPickerDialog.setRenderer(ColorWheelView.WheelStyle.CIRCLE);
			ColorWheelView colorView = colorPickerDialog.colorView;
			colorView.setDensity(12);
			// Live changes are ignored. Only the positive button commits a color.
			colorPickerDialog.addColorListener(selectedColor -> onColorChanged(selectedColor));
			colorPickerDialog.setPositiveButton2(getString(R.string.setting), (dialog, selectedColor, allColors) -> onColorSelected(dialog, selectedColor, allColors));
			builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClicked(dialog, which));
			colorPickerDialog.showHex = true;
			colorPickerDialog.showAlpha = false;
			colorView.setColorEditTextColor(getResources().getColor(R.color.preference));
			colorPickerDialog.create().show();
			
		});
		
		
	
		textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
	
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					// Turning the error off at the start of any edit clears the empty-text message
					// as soon as the user types.
					textInputLayout.setErrorEnabled(false);
				}
	
				@Override
				public void afterTextChanged(Editable s) {
					
				}
			});
	}
	
	/**
	 * Static helpers that forward to the same actions as the toolbar and views. startConvert and
	 * showColorDialog go through performClick, so the listeners' checks still apply.
	 */
	public static void handleBack(PictureTextActivity activity, View view) { activity.onBackPressed(); }
	public static void pickImage(PictureTextActivity activity, View view) { activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE); }
	public static void showColorDialog(PictureTextActivity activity, View view) { activity.ys.performClick(); }
	public static void startConvert(PictureTextActivity activity, View view) { activity.button2.performClick(); }

	static void onColorChanged(int selectedColor) {
		// nothing to do here
	}
	
	/**
	 * Only the single colors value is kept. The selectedColors array is not read. ys1 is repainted
	 * as a swatch of the stored color.
	 */
	void onColorSelected(DialogInterface dialog, int colors, Integer[] selectedColors) {
		color = colors;
		ys1.setCardBackgroundColor(color);
	}
	
	static void onCancelClicked(DialogInterface dialog, int which) {
		// nothing to do here
	}
	
	/**
	 * Builds SDCARD/呆萌助手/图片文字化/<source file name>, creating the folder if needed, and returns null
	 * when it cannot be created. For example, a picked /x/cat.jpg maps to .../图片文字化/cat.jpg. The
	 * thread still writes PNG bytes there.
	 */
	private File getOutputFile() {
		File dir = new File((SDCARD + File.separator + "呆萌助手" + File.separator
							 + "图片文字化"));
		
		if (!dir.exists()) {
			if (!dir.mkdirs()) {
				return null;
			}
		}
		// Reusing the source name means converting the same-named image again writes over the
		// earlier output.
		String path = imgPath.getName();
		File file = new File(dir,path);
		return file;
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == RESULT_OK) {
					final ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						if (_data.getClipData() != null) {
							// No increment step. The index advances only through addItemPath's
							// return value.
							for(int _index = 0; _index < _data.getClipData().getItemCount(); ) {
								ClipData.Item _item = _data.getClipData().getItemAt(_index);
								_index = validation.TextValidator.addItemPath(_item, getApplicationContext(), _filePath, _index, 1);
							}
						}
						else {
							helper.ContextServiceHelper.addDataPath(_data, getApplicationContext(), _filePath);
						}
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						img.setVisibility(View.VISIBLE);
						// Only the first collected path is used. This assumes the code above added
						// at least one path.
						imgPath=new File(_filePath.get((int)(0)));
						Bitmap _bitmap = FileUtils
								.decodeSampledBitmap(_filePath.get((int)(0)));
						// Setting the preview is what lets button2 move past the image check.
						bitmap = _bitmap;
						img.setImageBitmap(bitmap);
					}
				}
				break;
		}
	}
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 获取合并好的图片数据
			if (msg.what == 1)
			{
				// 在UI线程显示合并后的图片
				final byte[] data=(byte[])msg.obj;
				// Null means the thread hit an exception while opening, compressing or writing.
				if (data == null) {
					DialogBuilder oBuilder=DialogBuilder.with(PictureTextActivity.this);
					oBuilder.setTitle(R.string.warning);
					oBuilder.setMessage(R.string.dataNull);
					oBuilder.setBackgroundColor(getResources().getColor(R.color.error));
					oBuilder.show();
					DialogUtils.loadingDialog.dismiss();
				} else {
					isFinish = true;
					// The posted bytes are decoded for display instead of reading the saved file
					// back.
					Bitmap bitmap=BitmapFactory.decodeByteArray(data, 0, data.length);
					img.setImageBitmap(bitmap);
					DialogBuilder oBuilder=DialogBuilder.with(PictureTextActivity.this);
					oBuilder.setTitle(R.string.textToImageSuccess);
					// The path is rebuilt from imgPath rather than taken from the thread.
					oBuilder.setMessageText(getString(R.string.outputPath)+getOutputFile().getAbsolutePath());
					oBuilder.setBackgroundColor(getResources().getColor(R.color.success));
					oBuilder.show();
					DialogUtils.loadingDialog.dismiss();
					
					// force a media scan of the output file
					if (mediaScanner == null) {
						mediaScanner = new MediaScanner(PictureTextActivity.this);
					}
					// The scan lets other apps such as galleries find the new file.
					mediaScanner.scanFile(getOutputFile().getAbsolutePath());
				}
			}
		}
	};
	
	/**
	 * Inner class that reads none of the activity's state directly. Everything it needs is passed
	 * to the constructor and kept in final fields.
	 */
	public final class ConvertThread extends Thread {

		public final File sourceFile;
		public final File outputFile;
		public final int color;
		public final String text;
		public final int progress;
		public final Handler handler;
		
		public ConvertThread(Handler handler, File sourceFile, File outputFile,int color,String text,int progress) {
			this.handler = handler;
			this.sourceFile = sourceFile;
			this.outputFile = outputFile;
			this.text=text;
			this.progress=progress;
			this.color=color;
		}

		@Override
		public void run() {
			File outputFile = this.outputFile;
			// The source is decoded from the file, not from the sampled preview. progress is
			// passed as drawText's last argument.
			Bitmap bitmap = ImageTextRenderer.drawText(BitmapFactory.decodeFile(sourceFile.getAbsolutePath()),color,text,progress);
			FileOutputStream fos = null;
			ByteArrayOutputStream out = null;
			byte[] buffer = null;
			try {
				// The file is opened before compressing. A null outputFile from getOutputFile
				// makes this throw, which the catch turns into a null result.
				fos = new FileOutputStream(outputFile);
				out = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);// 将图片按照PNG格式写入到输出流中
				buffer = out.toByteArray();// 将输出流的数据进行序列化
				
				fos.write(buffer, 0, buffer.length);// 向文件中写入序列化的数据
				fos.flush();//将数据刷出
			} catch (Exception e) {
				e.printStackTrace();
				// Resetting the buffer makes the posted message carry null, so the handler reports
				// failure even if the compression had already produced bytes.
				buffer = null;
			} finally {// 关闭流对象
				// Both streams are closed whether or not writing succeeded, and a failure in one
				// close does not skip the other.
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

		// 发送信息
			
			handler.sendMessage(handler.obtainMessage(1, (buffer)));
		}
		
	}

}
