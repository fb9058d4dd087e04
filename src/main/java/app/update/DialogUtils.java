/*
 * Static helpers for the update screens: building and sizing Material dialogs, launching an image
 * crop screen, formatting durations, pulling text between markers, saving bitmaps as PNG, and
 * small checks for dark mode and VPN interfaces. The methods are independent of each other except
 * for the loading dialog, whose single static field is written by showLoadingDialog (reached
 * directly or through showLoading) and read by isLoading. Several dialog helpers set their window
 * size only after show(). cropImage and the keyboard step of showLoadingDialog cast the given
 * Context to Activity.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.OooO0OO_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.DialogShowListener2;
import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.OooO00o_2;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.dialog.DismissOnClickListener;

public final class DialogUtils {
	
	/**
	 * Holds the most recently created loading dialog; it stays null until the first
	 * showLoadingDialog call and is reassigned on each call after that.
	 */
	public static AlertDialog loadingDialog;
	
	/**
	 * Starts UCropActivity for a result with request code 69, so the caller's onActivityResult
	 * sees the crop under that code. The context must be an Activity, or the cast below throws
	 * ClassCastException.
	 */
	@SuppressLint("WrongConstant")
	public static void cropImage(Context context, String path, float aspectRatioX, float aspectRatioY) {
		Uri fileUri = Uri.fromFile(new File(path));
		// Output goes to the public Pictures directory, which is created on first use.
		File cacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		// The fixed file name means each crop overwrites the previous result.
		File cropFile = new File(cacheDir, ".Crop.jpg");
		cropFile.getAbsolutePath();
		Uri cropUri = Uri.fromFile(cropFile);
		// The options object is built from the source and destination URIs and supplies both the
		// intent and the bundle that are sent below.
		OooO00o_2 options = new OooO00o_2(fileUri, cropUri);
		OooO00o_2.OooO00o_3 optionsBuilder = new OooO00o_2.OooO00o_3();
		String gesturesKey = OooO00o_2.OooO00o_3.OooO0O0;
		// The builder's bundle receives an int array and a false flag under its two keys, then is
		// merged into the options bundle so one set of extras reaches the crop screen.
		Bundle bundle = optionsBuilder.OooO00o;
		bundle.putIntArray(gesturesKey, new int[]{1, 2, 3});
		bundle.putBoolean(OooO00o_2.OooO00o_3.OooO0OO, false);
		Bundle cropBundle = options.OooO0O0;
		cropBundle.putAll(bundle);
		// The ratio is only passed on when at least one side is set
		if (aspectRatioX != 0.0F || aspectRatioY != 0.0F) {
			cropBundle.putFloat(OooO00o_2.OooO0o0, aspectRatioX);
			cropBundle.putFloat(OooO00o_2.OooO0o, aspectRatioY);
		}
		Activity activity = (Activity) context;
		Intent intent = options.OooO00o;
		// The intent from the options is pointed explicitly at UCropActivity and given the merged
		// extras.
		intent.setClass(activity, UCropActivity.class);
		intent.putExtras(cropBundle);
		activity.startActivityForResult(intent, 69);
	}
	
	/**
	 * Turns milliseconds into a minutes:seconds string. Minutes under 10 get a leading zero, and
	 * seconds under 10 are passed with "0" through OooO0OO_2.OooO0oO before being appended.
	 * Seconds are rounded, not truncated: 125400 ms gives minutes 2, prefix "02:", and 5400 ms
	 * rounded to 5 seconds.
	 */
	public static String formatDuration(long durationMs) {
		long minutes = durationMs / 60000L;
		long seconds = Math.round((float)(durationMs % 60000L) / 1000.0F);
		String res =(minutes < 10L  ? "0" : "") + minutes + ":" ;
		return (seconds < 10L ? OooO0OO_2.OooO0oO(res, "0") : res) + seconds;
	}
	/**
	 * Opens a deep link whose fixed prefix is followed by the given value, appended as is. Any
	 * launch failure, such as no app handling the scheme, is swallowed and the call returns
	 * quietly.
	 */
	public static void openQrScanner(Context context,String url){
		Intent intent = new Intent();
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"+ url));
		try {
			context.startActivity(intent);
		} catch (Exception ex) {}
	}
	/**
	 * Both buttons are created here without listeners; DialogShowListener2 receives the dialog,
	 * the context and the message when the dialog appears.
	 */
	public static void showMessageDialog(Context context, String title, String message) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton(R.string.copy_instructions, null)
			.setNegativeButton(R.string.close, null)
			.create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setOnShowListener(new DialogShowListener2(dialog, context, message));
		dialog.show();
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// Width is 90% of the screen width in integer steps: 1080 px gives 1080 / 10 * 9 = 972.
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9 ;
		dialog.getWindow().setAttributes(layoutParams);
	}
	/**
	 * Shows an input dialog prefilled with preDefinedValue. The ok button is relabelled close and
	 * only dismisses, while clearButton, relabelled cancel, hands the text field, its layout, the
	 * progress bar, hint, go and the dialog to UploadClickListener.
	 */
	public static void showInputDialog(Context context,String title, String message, String go, String hint, String preDefinedValue) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
		View dialogView = View.inflate(context,R.layout.dialog_input,null);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setView(dialogView);
		dialog.show();
		MaterialButton ok = dialogView.findViewById(R.id.ok);
		MaterialButton clearButton = dialogView.findViewById(R.id.clearButton);
		ProgressBar progressBar = dialogView.findViewById(R.id.uploadProgressBarSmall);
		TextInputEditText inputText = dialogView.findViewById(R.id.inputText);
		final TextInputLayout inputTextLayout = dialogView.findViewById(R.id.layout);
		inputText.setText(preDefinedValue);
		// Any edit clears the error on the layout, so an error message disappears as soon as the
		// user starts editing.
		inputText.addTextChangedListener(new TextWatcher(){
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					inputTextLayout.setErrorEnabled(false);
				}
				@Override
				public void afterTextChanged(Editable s) {}
			});
		ok.setText(R.string.close);
		ok.setBackgroundColor(context.getResources().getColor(R.color.button_close));
		clearButton.setText(R.string.cancel);
		clearButton.setBackgroundColor(context.getResources().getColor(R.color.button_confirm));
		ok.setOnClickListener(new DismissOnClickListener(dialog,1));
		clearButton.setOnClickListener(new UploadClickListener(inputText,inputTextLayout,context,clearButton,progressBar,hint,go,dialog));
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9 ;
		dialog.getWindow().setAttributes(layoutParams);
	}
	/**
	 * Returns the text after the first occurrence of start, up to the next end after it. It
	 * returns an empty string when either marker is missing, or when end appears only before
	 * start. Example: text "a[b]c" with "[" and "]" gives "b", while "]x[" gives "" because
	 * nothing follows "[". A null text throws NullPointerException.
	 */
	public static String extractBetween(String text, String start, String end) {
		if (text.contains(start) && text.contains(end)) {
			int startIndex = text.indexOf(start);
			String substring = text.substring(startIndex + start.length());
			int endIndex = substring.indexOf(end);
			if (endIndex < 0) {
				return "";
			}
			return substring.substring(0, endIndex);
			} else {
			return "";
		}
	}
	public static String substringBetween(String text, String start, String end) {
		return extractBetween(text, start, end);
	}
	public static void showLoading(Context context) {
		showLoadingDialog(context);
	}
	/**
	 * True only while the last loading dialog is on screen; false before any dialog has been
	 * created.
	 */
	public static boolean isLoading() {
		return loadingDialog != null && loadingDialog.isShowing();
	}
	/**
	 * Hides the soft keyboard, then shows a new loading dialog and stores it in loadingDialog. A
	 * context that is not an Activity, or an Activity with no focused view, only skips the
	 * keyboard step, because those failures are caught.
	 */
	public static void showLoadingDialog(Context context){
		try{
			InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
			inputMethodManager.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		}catch(Exception ignored){}
		loadingDialog = new MaterialAlertDialogBuilder(context).create();
		View dialogView = View.inflate(context,R.layout.loading,null);
		loadingDialog.setView(dialogView);
		loadingDialog.show();
		// A fully transparent window background leaves only the inflated loading layout visible.
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
		WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
		// Both sides are four fifths of the screen width, giving a square: 1080 px gives 1080 / 5
		// * 4 = 864 by 864.
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 4;
		layoutParams.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 4;
		loadingDialog.getWindow().setAttributes(layoutParams);
	}
	
	/**
	 * Converts dp to pixels with the display density and truncates toward zero: 10 dp at density
	 * 2.75 is 27.5, which becomes 27.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
	
	/**
	 * Writes the bitmap as PNG into path under the external storage root, creating the folder if
	 * needed, and returns the file's absolute path. A null bitmap returns null at once. A write
	 * failure also yields null, since the path is only set after compress and flush succeed. An
	 * existing file with the same name is overwritten.
	 */
	public static String saveBitmap(String path, String fileName, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("HH-mm-ss");
		Date date = new Date();
		String s = format.format(date);
		if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(path))) {
			FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat(path));
		}
		File file = new File(FileUtils.getExternalStoragePath().concat(path));
		File file1 = new File(file, fileName);
		FileOutputStream fileOutputStream = null;
		String bitmapFile = null;
		try {
			fileOutputStream = new FileOutputStream(file1);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			bitmapFile = file1.getAbsolutePath();
			} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
				} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return bitmapFile;
	}
	public static boolean isDarkMode(Context context) {
		// Only the night bits of uiMode are compared, so an undefined night mode counts as not
		// dark.
		int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
	}
	/**
	 * Returns true when an interface named tun0 or ppp0 is up. A failure while listing keeps the
	 * names gathered so far, so an error before the loop yields false.
	 */
	public static boolean isVpnActive() {
        List<String> activeInterfaces = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) {
                    activeInterfaces.add(intf.getName());
                }
            }
        } catch (Exception e) {
        }
        // Check for common VPN interface names.
		return activeInterfaces.contains("tun0") || activeInterfaces.contains("ppp0");
	}
	public static void setRippleBackground(Context context, LinearLayout view, int backgroundColor, int rippleColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(backgroundColor);
		// Corner radii go in x,y pairs clockwise from top-left: top-left and bottom-left stay
		// square, while top-right and bottom-right round to 24 dp.
		float[] radii = new float[] {
			dpToPx(context, 0), dpToPx(context, 0),
			dpToPx(context, 24), dpToPx(context, 24),
			dpToPx(context, 24), dpToPx(context, 24),
			dpToPx(context, 0), dpToPx(context, 0)
		};
		shape.setCornerRadii(radii);
		// A single empty state set matches every view state, so the ripple colour is the same in
		// all states.
		ColorStateList rippleColorList = new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleColor});
		// With no mask layer, the ripple is bounded by the rounded shape.
		RippleDrawable rippleDrawable = new RippleDrawable(rippleColorList, shape, null);
		view.setBackground(rippleDrawable);
	}
}
