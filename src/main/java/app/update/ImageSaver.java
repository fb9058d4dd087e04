/*
 * Load listener that completes an image save: on success it hides the progress bar, closes the
 * dialog and asks the media scanner to index the saved file. When the scan ends it sends a
 * broadcast carrying the scanned URI and shows a success dialog naming where the file went. The
 * context must be an Activity, because it is cast to one for the scan, the broadcast and the
 * dialog.
 */
package app.update;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.callback.LoadListener;

import strings.StringDecoder;

import dialog.DialogBuilder;

import app.parse.ViewHelper;
import com.belvalix.app.R;

public final class ImageSaver implements LoadListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String fileName;
    public final ProgressBar progressBar;
    public final TextInputEditText nameInput;

    public ImageSaver(ProgressBar progressBar, AlertDialog alertDialog, Context context, String str, TextInputEditText nameEt) {
        this.progressBar = progressBar;
        this.dialog = alertDialog;
        this.context = context;
        this.fileName = str;
        this.nameInput = nameEt;
    }

    @Override // app.callback.LoadListener
    public final void onSuccess() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        // The path is the external storage path, then fileName, then the typed name, joined as
        // they are with no separator added here. The same pieces appear in the success message.
        MediaScannerConnection.scanFile((Activity) context,
            new String[]{FileUtils.getExternalStoragePath().concat(fileName) + nameInput.getText()},
            null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public final void onScanCompleted(String path, Uri uri) {
                    // The action comes from a decoded string, and the scanned URI becomes the
                    // intent's data.
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.setData(uri);
                    ((Activity) context).sendBroadcast(intent);
                    DialogBuilder dialogBuilder = DialogBuilder.with((Activity) context);
                    dialogBuilder.setMessage((ViewHelper.startNewBuilder(dialogBuilder, R.string.saved_title)
                        .append(context.getString(R.string.saved_to)).append(fileName)
                        .append(nameInput.getText()).toString()));
                    dialogBuilder.setBackgroundColor(context.getResources().getColor(R.color.alert_success));
                    dialogBuilder.show();
                }
            });
    }

    @Override // app.callback.LoadListener
    public final void onError() {
    }
}
