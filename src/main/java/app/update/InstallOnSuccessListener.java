/*
 * Finishes an update download for an UpdateInstallCallback. On success it resets the owner's
 * button label, hides its progress bar and starts an activity on the downloaded package file. The
 * owner's public button, bar and context fields are the only state it touches.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.callback.LoadListener;

import strings.StringDecoder;

public final class InstallOnSuccessListener implements LoadListener {
    public final UpdateInstallCallback owner;

    public InstallOnSuccessListener(UpdateInstallCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onError() {

    }

    @Override
    public final void onSuccess() {
        UpdateInstallCallback callback = this.owner;

        callback.button.setText(StringDecoder.decode(""));
        callback.bar.setVisibility(View.GONE);

        // Any exception from resolving the file URI or starting the activity is caught, so this
        // callback always returns normally.
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus a suffix that must match a provider
                // declared in the manifest, otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri data = FileProvider.getUriForFile(callback.context,callback.context.getPackageName() + StringDecoder.decode(""),new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode(""))));
                intent.setDataAndType(data,StringDecoder.decode(""));
            } else {
                intent.setDataAndType(Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))),StringDecoder.decode(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            callback.context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
