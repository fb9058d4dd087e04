/*
 * Permission callback that acts on a button's current label once access is granted. If the label
 * matches one decoded value, the button is relabelled, the progress bar is shown, and a CacheEntry
 * download of a value taken from urlMap is started. DownloadListener2 reports progress to the same
 * button and bar, and an InstallClickCallback wrapping this handler is passed to start. If the
 * label matches another decoded value, an intent is launched on a file under the external storage
 * root instead. A permanent denial sends the user to permission settings.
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
import java.util.ArrayList;
import java.util.HashMap;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import strings.StringDecoder;
import app.strings.FileInstaller;
import app.strings.PermissionCallback;

public final class DownloadHandler implements PermissionCallback {
		public final MaterialButton button;
		public final ProgressBar progressBar;
		public final HashMap urlMap;
		public final Context context;
		public DownloadHandler(Context context,ProgressBar progressBar,MaterialButton button,HashMap urlMap){
			this.button = button;
			this.progressBar = progressBar;
			this.urlMap = urlMap;
			this.context = context;
		}
		
		@Override
		public void onGranted(boolean granted) {
			if (granted) {
				MaterialButton button = this.button;
				if (button.getText().toString().equals(StringDecoder.decode(""))) {
					button.setText(StringDecoder.decode(""));
					progressBar.setVisibility(View.VISIBLE);
					// The map value must exist; a missing key makes toString throw
					// NullPointerException.
					String hashValue = urlMap.get(StringDecoder.decode("")).toString();
					CacheEntry cacheEntry = new CacheEntry(new CacheRequest(hashValue, FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")), StringDecoder.decode("")));
					cacheEntry.handler = new android.support.v4.media.OooO0O0_2(1);
					cacheEntry.task = new DownloadTask(1);
					cacheEntry.downloader = new DownloadListener2(button, progressBar);
					cacheEntry.start(new InstallClickCallback(this));
				}
				// The label is read again after the block above may have changed it, so the order
				// of the two checks matters.
				if (button.getText().toString().equals(StringDecoder.decode(""))) {
					Intent intent = new Intent(StringDecoder.decode(""));
					int sdkInt = Build.VERSION.SDK_INT;
					Context context = this.context;
					// FileProvider content URI on API 24 and up, plain file URI below
					if (sdkInt >= 24) {
						// setFlags replaces all flags, so this branch sets only the read-URI grant
						// (1), and the other branch sets only FLAG_ACTIVITY_NEW_TASK (268435456).
						intent.setFlags(1);
						intent.setDataAndType(FileProvider.getUriForFile(context,
											   context.getPackageName() + StringDecoder.decode(""),
											   new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))),
						StringDecoder.decode(""));
						} else {
						intent.setDataAndType(Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))), StringDecoder.decode(""));
						intent.setFlags(268435456);
					}
					context.startActivity(intent);
				}
			}
		}
		@Override
		public void onDenied(ArrayList permissions, boolean permanently) {
			// A temporary denial does nothing; only a permanent one opens settings for the listed
			// permissions.
			if(permanently){
				FileInstaller.openPermissionSettings(context,permissions);
			}
		}
	}
