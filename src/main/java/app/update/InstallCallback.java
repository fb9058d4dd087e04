/*
 * Load listener that, on success, resets the button label, hides the progress bar and opens a file
 * at a fixed path under the external storage root through an intent. The content-URI branch sets
 * only the read grant flag (1), and the file-URI branch sets only FLAG_ACTIVITY_NEW_TASK
 * (268435456), because setFlags replaces earlier flags. Any failure while building or starting the
 * intent is swallowed, and errors from the load are ignored.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;

import java.io.File;

import app.callback.LoadListener;
import strings.StringDecoder;

public final class InstallCallback implements LoadListener {
		public final MaterialButton button;
		public final ProgressBar progressBar;
		public final Context context;
		public InstallCallback(MaterialButton button,ProgressBar progressBar,Context context){
			this.button = button;
			this.progressBar = progressBar;
			this.context = context;
		}
		
		@Override
		public void onSuccess() {
			button.setText(StringDecoder.decode(""));
			progressBar.setVisibility(View.GONE);
			try {
				Intent intent = new Intent(StringDecoder.decode(""));
				int sdkInt = Build.VERSION.SDK_INT;
				// FileProvider content URI on API 24 and up, plain file URI below
				if (sdkInt >= 24) {
					intent.setFlags(1);
					intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))), StringDecoder.decode(""));
					} else {
					intent.setDataAndType(Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))), StringDecoder.decode(""));
					intent.setFlags(268435456);
				}
				context.startActivity(intent);
				} catch (Exception ignored) {}
		}
		@Override
		public void onError() {}
	}
