/*
 * Lets the user pick an image, previews it, and then sends the picked file to a system crop
 * activity. The cropped result is written into an app folder on external storage. onActivityResult
 * routes results by request code. REQ_CD_IMAGE stores imgPath and the decoded preview in bitmaps.
 * CROP_REQUEST_CODE shows the returned image and its path. A pick must succeed before cropping,
 * because the crop button only shows a warning while bitmaps is null.
 */
package com.belvalix.app;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;

import app.update.FileUtils;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class PictureSystemClipping extends AppCompatActivity {
	
	private int color = Color.BLACK;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	//图片选择回调常量
	public final int REQ_CD_IMAGE = 101;
	
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Preview of the first picked image. It is null until a pick succeeds, and the crop button
	 * tests it to choose between the warning dialog and the crop request.
	 */
	private Bitmap bitmaps = null;
	/**
	 * File built from the first picked path. The crop step uses it both for the FileProvider URI
	 * and as the name of the output file.
	 */
	private File imgPath;
	private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
	private boolean isFinish = false;
	//图片剪切成功回调整数
	public final int CROP_REQUEST_CODE=102;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_picture_system_clipping);
		ButterKnife.bind(this);
		
		StatusBarConfig config = StatusBarConfig.with(this);
		config.reset();
		config.statusBarColor(R.color.colorPrimary);
		config.navigationBarColor(R.color.colorPrimaryDark);
		config.autoDarkModeEnable();
		config.init();
		
		toolbar.setTitle(getString(R.string.textImage));
		
		// Toolbar控制返回按键
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
		// two calls must stay after it.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener((v) -> {
			onBackPressed();
		});
		
		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		button1.setOnClickListener(v -> startActivityForResult(image, REQ_CD_IMAGE));
	
		button2.setOnClickListener(view -> {
			// A null preview means no image has been picked yet, so no crop request is built.
			if (bitmaps == null)
			{
				DialogBuilder oBuilder=DialogBuilder.with(this);
				oBuilder.setTitle(R.string.warning);
				oBuilder.setMessage(R.string.cannotConvertImage);
				oBuilder.setBackgroundColor(getResources().getColor(R.color.error));
				oBuilder.show();
			}
			else
			{
				try{
					// Target folder under the external storage root, created if missing so the
					// crop activity has a place to write the output.
					String SAVE_REAL_PATH=FileUtils.getExternalStoragePath().concat("/呆萌助手/图片系统剪裁/");
					if(!FileUtils.fileExists(SAVE_REAL_PATH)){
						FileUtils.ensureDirectory(SAVE_REAL_PATH);
					}
					// The authority is the package name plus ".provider" and must match a
					// FileProvider declared for the app. getUriForFile throws for a file outside
					// the provider's configured paths, and any exception in this block ends the
					// click without starting the crop.
					Uri uri=FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imgPath);
					Uri outputUri=Uri.fromFile(new File(SAVE_REAL_PATH.concat(imgPath.getName())));
					Intent oIntent = new Intent("com.android.camera.action.CROP");
					//剪切图片Android N（7.0以上）URI权限授予问题解决方法
					if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
						oIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					}
					oIntent.setDataAndType(uri, "image/*");
					//发送裁剪信号
					oIntent.putExtra("crop", "true");
					oIntent.putExtra("scale", true);
					oIntent.putExtra("scaleUpIfNeeded", true);
					//裁剪宽高比
					oIntent.putExtra("aspectX", 0);
					oIntent.putExtra("aspectY", 0);
					//裁剪图片宽高
					oIntent.putExtra("outputX", 0);
					oIntent.putExtra("outputY", 0);
					
					// JPEG is the default. PNG is chosen when the file name contains "png"
					// anywhere, so "a.png" gives PNG, and so would "pngcopy.jpg". The enum's
					// toString yields "JPEG" or "PNG".
					String outputFormat=Bitmap.CompressFormat.JPEG.toString();
					if (imgPath.getName().contains("png")) {
						
						outputFormat=Bitmap.CompressFormat.PNG.toString();
					}
					oIntent.putExtra("outputFormat", outputFormat);
					//若为false则表示不返回数据
					oIntent.putExtra("return-data", false);
					// With return-data false, the cropped image is expected in the file at
					// outputUri rather than as data in the result.
					oIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
					
					startActivityForResult(oIntent, CROP_REQUEST_CODE);
				}catch(Exception e){
					
				}
			}
			
		});
	}
	
	/**
	 * Static click helpers forward to the same actions as the buttons. cropImage goes through
	 * button2's listener, so the null-preview check still applies.
	 */
	public static void pickImage(PictureSystemClipping activity, View view) { activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE); }
	public static void cropImage(PictureSystemClipping activity, View view) { activity.button2.performClick(); }
	public static void handleBack(PictureSystemClipping activity, View view) { activity.onBackPressed(); }

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						if (_data.getClipData() != null) {
							// The loop has no increment step. It advances only through the index
							// returned by addItemPath.
							for(int _index = 0; _index < _data.getClipData().getItemCount(); ) {
								ClipData.Item _item = _data.getClipData().getItemAt(_index);
								_index = validation.TextValidator.addItemPath(_item, getApplicationContext(), _filePath, _index, 1);
							}
						}
						else {
							// Without ClipData, the result's own data is resolved into _filePath
							// by addDataPath.
							helper.ContextServiceHelper.addDataPath(_data, getApplicationContext(), _filePath);
						}
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						img.setVisibility(View.VISIBLE);
						button2.setVisibility(View.VISIBLE);
						// Only the first collected path is used, even when several images were
						// selected. This line assumes at least one path was added above.
						imgPath=new File(_filePath.get((int)(0)));
						Bitmap _bitmap = FileUtils
								.decodeSampledBitmap(_filePath.get((int)(0)));
						Bitmap bitmap=_bitmap;
						// Storing the preview here is what makes the crop button start a crop.
						bitmaps=_bitmap;
						img.setImageBitmap(bitmap);
					}
				}
				break;
			case CROP_REQUEST_CODE:
				if(_resultCode==RESULT_OK){
					if(_data!=null){
						// The result URI's path is decoded as a file path for display and shown as
						// the output location.
						if(_data.getData()!=null){
							Bitmap _bitmap = FileUtils
									.decodeSampledBitmap(_data.getData().getPath());
							img.setImageBitmap(_bitmap);
							DialogBuilder oBuilder=DialogBuilder.with(this);
							oBuilder.setTitle(R.string.success);
							oBuilder.setMessageText(getString(R.string.outputPath)+_data.getData().getPath());
							android.support.v4.media.OooO0O0_2.showInColor(getResources(), R.color.success, oBuilder);
						}
					}
				}
				break;
			default:
				break;
		}
	}
}
