/*
 * Acts on permission results for an update button. A granted single result runs the same
 * label-driven download-or-install steps as the click listeners, with labels, map key, paths and
 * MIME type taken from StringDecoder. A download started here reports to InstallOnSuccessListener,
 * which reads this object's button, bar and context fields. A multi-permission result that reports
 * everything granted opens permission settings through FileInstaller.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import app.strings.FileInstaller;
import app.strings.PermissionCallback;

import com.belvalix.app.DownloadProgressListener;
import com.belvalix.app.RequestCallbacks;
import com.belvalix.app.RequestListeners;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

public final class UpdateInstallCallback implements PermissionCallback {
    public final MaterialButton button;
    public final ProgressBar bar;
    public final HashMap map;
    public final Context context;

    @Override
    public final void onPermissionResult(boolean permissionGranted) {
        // A denied result leaves the button, bar and files untouched.
        if (permissionGranted) {
            MaterialButton button = this.button;
            if (button.getText().toString().equals(StringDecoder.decode(""))) {
                button.setText(StringDecoder.decode(""));
                ProgressBar bar = this.bar;
                bar.setVisibility(View.VISIBLE);
                // A missing key makes get return null, so toString throws NullPointerException
                // after the label and bar have already changed.
                String updateUrl = map.get(StringDecoder.decode("")).toString();
                String savePath = FileUtils.getExternalStoragePath().concat(StringDecoder.decode(""));
                String fileName = StringDecoder.decode("");
                CacheRequest request = new CacheRequest(updateUrl, savePath, fileName);

                CacheEntry cacheEntry = new CacheEntry(request);
                cacheEntry.handler = new RequestListeners(4);
                cacheEntry.task = new RequestCallbacks(4);
                cacheEntry.downloader = new DownloadProgressListener(button, bar, 1);
                // Passing this lets the success listener reset this same button and bar and launch
                // the installer with this context.
                cacheEntry.start(new InstallOnSuccessListener(this));
            }

            // The label is checked again after the download branch may have changed it, so which
            // branch runs depends on the current text.
            if (button.getText().toString().equals(StringDecoder.decode(""))) {
                Intent intent = new Intent(StringDecoder.decode(""));
                Context context = this.context;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri data = FileProvider.getUriForFile(context,context.getPackageName() + StringDecoder.decode(""),new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode(""))));
                    intent.setDataAndType(data,StringDecoder.decode(""));
                } else {
                    intent.setDataAndType(Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))), StringDecoder.decode(""));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }

    public UpdateInstallCallback(Context context, ProgressBar bar, MaterialButton button, HashMap map) {
        this.button = button;
        this.bar = bar;
        this.map = map;
        this.context = context;
    }

    @Override
    public final void onPermissionsResult(ArrayList permission, boolean allGranted) {
        // The permission list is forwarded only when allGranted is true; a partial grant does
        // nothing.
        if (allGranted) {
            FileInstaller.openPermissionSettings(context,permission);
        }
    }
}
