/*
 * Lets the user pick an image, scramble or restore its pixel positions with a numeric key between
 * 0 and 1, and save the result to external storage. The pick button opens a content chooser, and
 * the chosen file is decoded into the shared bitmaps field and shown in img. The encrypt and
 * decrypt buttons check the key and the image, show the loading dialog, and run the pixel work on
 * a new thread. That work posts the new bitmap back through runOnUiThread to a done callback,
 * which replaces bitmaps, updates the view, dismisses the dialog and shows the export button.
 * Export saves bitmaps on another thread and shows a success dialog once the media scanner reports
 * the file.
 */
package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.OooO0O0_2;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import helper.ContextServiceHelper;
import app.qrcode.PermutationUtil;
import validation.TextValidator;
import app.update.DialogUtils;
import app.update.FileUtils;
import statusbar.StatusBarConfig;
import dialog.DialogBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PictureEncryptActivity extends AppCompatActivity {
	
	// Undoes encryptBitmap: restores the columns first, then the rows.
	void decryptBitmap(ImageView bitmapImageView, double d) {
		int i;
		// Works on the bitmap currently shown in the view, which must be a BitmapDrawable, and
		// copies its pixels row by row into indexMat[row][col].
		Bitmap bitmap = ((BitmapDrawable)bitmapImageView.getDrawable()).getBitmap();
		int bh = bitmap.getHeight();
		int bw = bitmap.getWidth();
		int size = bh * bw;
		int[] c = new int[size];
		bitmap.getPixels(c, 0, bw, 0, 0, bw, bh);
		int[][]indexMat = new int[bh][bw];
		for(int i2 = 0,k=0;i2<bh;i2++) {
			for(int j = 0;j < bw;j++) {
				indexMat[i2][j] = c[k++];
			}
		}
		double key = d;
		// Column pass: each column is gathered as new[i] = old[resultAsc[i]], the inverse of the
		// scatter in encryptBitmap. For example, with resultAsc {2,0,1}, b,c,a becomes a,b,c.
		for (int j = 0; j < bw; j++) {
			double[] indexsArray = new double[bh];
			PermutationUtil.generateSequence(key, indexsArray, bh);
			HashMap<Double, Double>columnDoubleMap = new HashMap<>();
			PermutationUtil.fillIndexMap(columnDoubleMap, indexsArray, bh);
			double[] buf = new double[bh];
			for (i = 0; i < bh; i++) {
				buf[i] = indexsArray[i];
			}
			int[] resultAsc = new int[bh];
			PermutationUtil.sortIndices(buf, bh, columnDoubleMap, resultAsc);
			int[] buftemp = new int[bh];
			
			for (i = 0; i < bh; i++) {
				buftemp[i] = indexMat[resultAsc[i]][j];
			}
			for (i = 0; i < bh; i++) {
				indexMat[i][j] = buftemp[i];
			}
			// Chains the key as encryption does, so column j here gets the same sequence column j
			// got there: column 1 uses the last value of column 0's sequence, and so on.
			key = indexsArray[bh - 1];
		}
		int[][]matrix2 = new int[bw][bh];
		for(int i2 = 0; i2< bh;i2++) {
			for(int j = 0;j < bw;j++) {
				matrix2[j][i2] = indexMat[i2][j];
			}
		}
		for (int j = 0; j < bw; j++) {
			for (i = 0; i < bh; i++) {
				indexMat[i][j] = matrix2[j][i];
			}
		}

		// The row chain starts again from the entered key, which d still holds because the column
		// pass changed only key. The rows must be undone last because encryption shuffled them
		// first.
		for (int j = 0; j < bh; j++) {
			double[] indexsArray = new double[bw];
			PermutationUtil.generateSequence(d, indexsArray, bw);
			HashMap<Double, Double> columnDoubleMap = new HashMap<>();
			PermutationUtil.fillIndexMap(columnDoubleMap, indexsArray, bw);
			double[] buf = new double[bw];
			for (i = 0; i < bw; i++) {
				buf[i] = indexsArray[i];
			}
			int[] resultAsc = new int[bw];
			PermutationUtil.sortIndices(buf, bw, columnDoubleMap, resultAsc);
			int[] buftemp = new int[bw];
			
			for (i = 0; i < bw; i++) {
					buftemp[i] = indexMat[j][resultAsc[i]];
			}
			for (i = 0; i < bw; i++) {
				indexMat[j][i] = buftemp[i];
			}
			d = indexsArray[bw - 1];
		}
		// Flattens back in the same row-major layout that getPixels produced.
		for(int i2 = 0,k = 0; i2<bh;i2++) {
			for(int j = 0;j < bw;j++) {
				c[k++] = indexMat[i2][j];
			}
		}
		Bitmap bitmap2 = Bitmap.createBitmap(c, 0, bw, bw, bh, Bitmap.Config.ARGB_8888);
		// This method runs on a worker thread, so the view update and dialogs are posted to the UI
		// thread.
		runOnUiThread(() -> onDecryptDone(bitmap2, bitmapImageView));
	}
	// Shuffles the pixels of every row, then of every column, with permutations derived from the key.
	void encryptBitmap(ImageView bitmapImageView, double d) {
		int i;
		
		Bitmap bitmap = ((BitmapDrawable)bitmapImageView.getDrawable()).getBitmap();
		final int bh = bitmap.getHeight();
		final int bw = bitmap.getWidth();
		int size = bh * bw;
		int[] c = new int[size];
		bitmap.getPixels(c, 0, bw, 0, 0, bw, bh);
		int[][]indexMat = new int[bh][bw];
		for(int i2 = 0,k=0;i2<bh;i2++) {
			for(int j = 0;j < bw;j++) {
				indexMat[i2][j] = c[k++];
			}
		}
		double key = d;
		// Row pass: the key sequence of length bw is ranked by sortIndices, and each row's last
		// sequence value seeds the next row, so rows get different permutations from one key.
		for (int j = 0; j < bh; j++) {
			double[] indexsArray = new double[bw];
			PermutationUtil.generateSequence(key, indexsArray, bw);
			HashMap<Double, Double> columnDoubleMap = new HashMap<>();
			PermutationUtil.fillIndexMap(columnDoubleMap, indexsArray, bw);
			double[] buf = new double[bw];
			for (i = 0; i < bw; i++) {
				buf[i] = indexsArray[i];
			}
			int[] resultAsc = new int[bw];
			PermutationUtil.sortIndices(buf, bw, columnDoubleMap, resultAsc);
			int[] buftemp = new int[bw];
						
			for (i = 0; i < bw; i++) {
				// Scatters pixel i to position resultAsc[i]; with resultAsc {2,0,1}, a,b,c becomes
				// b,c,a.
				buftemp[resultAsc[i]] = indexMat[j][i];
			}
			for (i = 0; i < bw; i++) {
				indexMat[j][i] = buftemp[i];
			}
			key = indexsArray[bw - 1];
		}

		// matrix2 is the transpose, so each column becomes a contiguous array matrix2[col] for the
		// column pass.
		int[][]matrix2 = new int[bw][bh];
		for(int i2 = 0; i2< bh;i2++) {
			for(int j = 0;j < bw;j++) {
				matrix2[j][i2] = indexMat[i2][j];
			}
		}
		// The column pass starts again from the original key.
		for (int j = 0; j < bw; j++) {
			double[] indexsArray = new double[bh];
			PermutationUtil.generateSequence(d, indexsArray, bh);
			HashMap<Double, Double> columnDoubleMap = new HashMap<>();
			PermutationUtil.fillIndexMap(columnDoubleMap, indexsArray, bh);
			double[] buf = new double[bh];
			for (i = 0; i < bh; i++) {
				buf[i] = indexsArray[i];
			}
			int[] resultAsc = new int[bh];
			PermutationUtil.sortIndices(buf, bh, columnDoubleMap, resultAsc);
			int[] buftemp = new int[bh];
						
			for (i = 0; i < bh; i++) {
				buftemp[resultAsc[i]] = matrix2[j][i];
			}
			for (i = 0; i < bh; i++) {
				matrix2[j][i] = buftemp[i];
			}
			d = indexsArray[bh - 1];
		}
		// Transposes back so indexMat is again [row][col].
		for(int i2 = 0; i2< bw;i2++) {
			for(int j = 0;j < bh;j++) {
				indexMat[j][i2] = matrix2[i2][j];
			}
		}
		for (int j = 0; j < bh; j++) {
			for (i = 0; i < bw; i++) {
				// Index i + j*bw is the row-major position that createBitmap expects with stride
				// bw.
				c[i+j*bw] = indexMat[j][i];
			}
		}
		Bitmap bitmap2 = Bitmap.createBitmap(c, 0, bw, bw, bh,Bitmap.Config.ARGB_8888);
		runOnUiThread(() -> onEncryptDone(bitmap2, bitmapImageView));
	}
	/**
	 * Called from the MediaScannerConnection callback with the saved path and the scanner's uri.
	 * It broadcasts a scan request for that uri, dismisses the export loading dialog and reports
	 * the path in a success dialog.
	 */
	void onImageSaved(String str, String str2, Uri uri) {
		Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		intent.setData(uri);
		sendBroadcast(intent);
		DialogUtils.loadingDialog.dismiss();
		DialogBuilder showDialog;
		showDialog = DialogBuilder.create(this);
		showDialog.setTitle(R.string.success);
		showDialog.setMessage(getString(R.string.tip_14) + str);
		OooO0O0_2.showInColor(getResources(), R.color.successColor, showDialog);
	}
	final public int REQ_CD_IMAGE = 101;
	private String SDCARD;
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	private File imgPath;
	private int color = 0xFF000000;

	@Override
	public void onActivityResult(int i, int i2, Intent intent) {
		super.onActivityResult(i, i2, intent);
		// 101 is the request code used by onPickImageClicked, and -1 is Activity.RESULT_OK.
		if (i == 101) {
			if (i2 == -1) {
				ArrayList<String> arrayList = new ArrayList<>();
				if (intent != null) {
					// Multi-select results arrive as ClipData; a single pick is read from the
					// intent by the helper.
					if (intent.getClipData() != null) {
						// The helper adds the item's path and returns the next index.
						for (int i3 = 0; i3 < intent.getClipData().getItemCount(); i3 = TextValidator.addItemPath(intent.getClipData().getItemAt(i3), getApplicationContext(), arrayList, i3, 1)) {
						}
					} else {
						ContextServiceHelper.collectPaths(intent, getApplicationContext(), arrayList);
					}
					OooO0O0_2.beginDelayedTransition(this.root);
					this.img.setVisibility(View.VISIBLE);
					// Only the first collected path is used, even when several images were picked.
					this.imgPath = new File((String) arrayList.get(0));
					// bitmaps is what export saves and what the button handlers check for null;
					// the pixel passes read the drawable from img instead.
					bitmaps = FileUtils.decodeSampledBitmap((String) arrayList.get(0));
					img.setImageBitmap((Bitmap)bitmaps);
				}
			}
		}
	}
	private boolean isFinish = false;
	private Bitmap bitmaps = null;
	
	/**
	 * Runs on the UI thread and differs from onEncryptDone only in its message. The restored image
	 * replaces bitmaps, so export then saves the decrypted version.
	 */
	void onDecryptDone( Bitmap bitmap, ImageView imageView) {
		DialogBuilder showDialog;
		bitmaps = (Bitmap) bitmap;
		imageView.setImageBitmap(bitmaps);
		DialogUtils.loadingDialog.dismiss();
		button4.setVisibility(View.VISIBLE);
		showDialog = DialogBuilder.create(this);
		showDialog.setTitle(R.string.text);
		showDialog.setMessageRes(R.string.msg_10);
		showDialog.setBackgroundColor(getResources().getColor(R.color.successColor));
		showDialog.show();
	}
	
		
	/**
	 * Replaces bitmaps with the scrambled image and reveals the export button.
	 */
	void onEncryptDone( Bitmap bitmap, ImageView imageView) {
		DialogBuilder showDialog;
		bitmaps = (Bitmap) bitmap;
		imageView.setImageBitmap(bitmaps);
		DialogUtils.loadingDialog.dismiss();
		button4.setVisibility(View.VISIBLE);
		showDialog = DialogBuilder.create(this);
		showDialog.setTitle(R.string.text);
		showDialog.setMessageRes(R.string.msg_4);
		showDialog.setBackgroundColor(getResources().getColor(R.color.successColor));
		showDialog.show();
	}
	
		
	void onBackClicked(View view) {
			onBackPressed();
	}
	
	void onPickImageClicked(View view) {
		startActivityForResult(image, 101);
	}
	
	/**
	 * Checks run in order: an empty key sets a field error; a missing image shows msg_6; a key
	 * outside the open interval (0,1), such as 0 or 1.5, shows msg_3. Only a key like 0.5 starts
	 * the work, and its return skips the shared error dialog below.
	 */
	void onEncryptClicked(View view) {
		DialogBuilder showDialog;
		int icon;
		if(TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.msg_9));
			textInputLayout.setErrorEnabled(true);
		}else {
			if(bitmaps == null) {
				showDialog = DialogBuilder.create(this);
				showDialog.setTitle(R.string.text);
				icon = R.string.msg_6;
			}else {
				final double value = Double.valueOf(textInputEditText.getText().toString());
				if(value > 0 && value < 1) {
					DialogUtils.showLoadingDialog(this);
					encrypt( value, img);
					return;
				}else {
					showDialog = DialogBuilder.create(this);
					showDialog.setTitle(R.string.text);
					icon = R.string.msg_3;
				}
			}
			showDialog.setMessageRes(icon);
			showDialog.setBackgroundColor(getResources().getColor(R.color.errorColor));
			showDialog.show();
		}
	}
	/**
	 * Uses the same checks as onEncryptClicked. Restoring depends on the same key and image size,
	 * because the permutations come from the key and the row and column lengths.
	 */
	void onDecryptClicked(View view) {
		DialogBuilder showDialog;
		int icon;
		if(TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.msg_9));
			textInputLayout.setErrorEnabled(true);
		}else {
			if(bitmaps == null) {
				showDialog = DialogBuilder.create(this);
				showDialog.setTitle(R.string.text);
				icon = R.string.msg_6;
			}else {
				final double value = Double.valueOf(textInputEditText.getText().toString());
				if(value > 0 && value < 1) {
					DialogUtils.showLoadingDialog(this);
					decrypt( value, img);
					return;
				}else {
					showDialog = DialogBuilder.create(this);
					showDialog.setTitle(R.string.text);
					icon = R.string.msg_3;
				}
			}
			showDialog.setMessageRes(icon);
			showDialog.setBackgroundColor(getResources().getColor(R.color.errorColor));
			showDialog.show();
		}
	}
	
	/**
	 * Runs on the thread started by onExportClicked. The name uses the time of day, so 14:05:09
	 * gives Image-14-05-09.png. On a null path, only the loading dialog is dismissed; otherwise
	 * the scanner callback dismisses it.
	 */
	void saveBitmapToGallery() {
		String path;
		Bitmap bitmap = this.bitmaps;
		String format = new SimpleDateFormat("HH-mm-ss").format(new Date());
		StringBuilder sb = new StringBuilder();
		sb.append("Image-");
		sb.append(format);
		sb.append(".png");
		if (((path = DialogUtils.saveBitmap("/呆萌助手/图片加密/", sb.toString(), bitmap)) != null)) {
			MediaScannerConnection.scanFile(this, new String[]{path}, null, (scannedPath, uri) -> onImageSaved(path, scannedPath, uri));
			return;
		}else {
			DialogUtils.loadingDialog.dismiss();
		}
	}
	void onExportClicked(View view) {
		DialogUtils.showLoadingDialog(this);
		// Saving runs off the UI thread; the loading dialog is shown first so that both outcomes
		// can dismiss it.
		new Thread(() -> saveBitmapToGallery()).start();
	}
	
	/**
	 * Each call starts a new thread, and decryptBitmap posts its result back to the UI thread.
	 */
	public void decrypt(double d, ImageView bitmapImageView){
		new Thread(() -> decryptBitmap(bitmapImageView, d)).start();
	}
	public void encrypt(double d, ImageView bitmapImageView){
		new Thread(() -> encryptBitmap(bitmapImageView, d)).start();
	}
	
	@BindView(R.id.button2)
	MaterialButton button2;
	@BindView(R.id.textInputEditText)
	TextInputEditText textInputEditText;
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.textInputLayout)
	TextInputLayout textInputLayout;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.button3)
	MaterialButton button3;
	@BindView(R.id.button1)
	MaterialButton button1;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.button4)
	MaterialButton button4;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_picture_encrypt);
		ButterKnife.bind(this);
		initialize(bundle);
	}

	/**
	 * Must run after ButterKnife.bind, because it uses the bound views.
	 */
	private void initialize(Bundle savedInstanceState) {
		final AppCompatActivity activity = this;
		StatusBarConfig statusBar = StatusBarConfig.with(activity);
		statusBar.fitsSystemWindows();
		statusBar.statusBarColor(R.color.bar_background);
		statusBar.navigationBarColor(R.color.bar_navigation);
		statusBar.autoDarkMode();
		statusBar.init();
		toolbar.setTitle((CharSequence) getString(R.string.title_2));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        
		// Limits the chooser to images and allows picking several.
		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		
		button1.setOnClickListener(view -> onPickImageClicked(view));
		button2.setOnClickListener(view -> onEncryptClicked(view));
		button3.setOnClickListener(view -> onDecryptClicked(view));
		button4.setOnClickListener(view -> onExportClicked(view));
		toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
	
		// Clears the error shown for an empty key as soon as the user edits the field.
		textInputEditText.addTextChangedListener(new TextWatcher() {
				public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
					textInputLayout.setErrorEnabled(false);
				}

				public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				public final void afterTextChanged(Editable editable) {
				}
			});
		
	}

	public PictureEncryptActivity() {
		// Reads the external storage path when the activity object is constructed.
		SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	

}
