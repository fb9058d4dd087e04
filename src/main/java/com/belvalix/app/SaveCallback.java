/*
 * Finishes a save once a load reports success: hides the progress bar, dismisses the dialog, then
 * asks the media scanner to scan the saved file. When the scan completes, the inner handler
 * broadcasts an intent carrying the scanned uri. It then starts TaskRunnable3 on a new thread with
 * the input field and shows a success dialog naming the saved location. onError does nothing, so
 * on failure the bar and the dialog stay as they are.
 */
package com.belvalix.app;

import android.view.View;
import strings.StringDecoder;

import app.parse.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.update.FileUtils;

import app.callback.LoadListener;

import dialog.DialogBuilder;

// 加载完成后关闭加载框，扫描保存的文件并提示保存位置
public final class SaveCallback implements LoadListener {
    public final IconPictureActivity$SaveHandler owner;

    public final ProgressBar progressBar;

    public final AlertDialog dialog;

    public final Context context;

    public final String fileName;

    /**
     * Supplies the last part of the saved path, and its text is read again when the success
     * message is built.
     */
    public final TextInputEditText inputText;

    public SaveCallback(IconPictureActivity$SaveHandler owner, ProgressBar progressBar, AlertDialog dialog, Context context, String fileName, TextInputEditText inputText) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.context = context;
        this.fileName = fileName;
        this.inputText = inputText;
    }

    @Override
    public final void onSuccess() {
        ProgressBar loadBar = this.progressBar;
        AlertDialog loadDialog = this.dialog;
        loadBar.setVisibility(View.GONE);
        loadDialog.dismiss();
        // Plain concatenation with no separator added: storage path "A/" plus fileName "pics/"
        // plus input "x.png" gives "A/pics/x.png", so fileName must end with a separator if it
        // names a folder.
        final String filePath = FileUtils.getExternalStoragePath().concat(this.fileName) + this.inputText.getText();
        MediaScannerConnection.scanFile(((Activity) this.context), new String[]{filePath}, null, new ProgressHandler() {
            @Override
            public final void onScanCompleted(String path, Uri uri) {
                String action = StringDecoder.decode("");
                Intent intent = new Intent(action);
                intent.setData(uri);
                SaveCallback callback = SaveCallback.this;
                TextInputEditText text = callback.inputText;
                // The runnable receives this scan handler and the input field, and runs on its own
                // thread, so the callback goes on without waiting for it.
                TaskRunnable3 task = new TaskRunnable3(0, this, text);
                new Thread(task).start();
                Context scanContext = callback.context;
                ((Activity) scanContext).sendBroadcast(intent);
                // 提示保存位置
                DialogBuilder tip = DialogBuilder.with((Activity) scanContext);
                // The message joins the builder from startNewBuilder, the saved_to text, fileName
                // and the input text, in the same order used for the scanned path.
                tip.setMessage(ViewHelper.startNewBuilder(tip, R.string.saved_title).append(scanContext.getString(R.string.saved_to))
                        .append(callback.fileName).append((Object) callback.inputText.getText()).toString());
                tip.setColor(scanContext.getResources().getColor(R.color.alert_success));
                tip.show();
            }
        });
    }

    @Override
    public final void onError() {
    }

    /**
     * Base for the scan callback; owner captures the enclosing SaveCallback each time an instance
     * is created.
     */
    public abstract class ProgressHandler implements MediaScannerConnection.OnScanCompletedListener {
        public final SaveCallback owner = SaveCallback.this;
    }
}
