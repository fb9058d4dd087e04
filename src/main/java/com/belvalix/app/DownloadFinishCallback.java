/*
 * Reacts to the end of a file download. On success it hides the progress bar, closes the download
 * dialog and asks the media scanner to index the saved file. The nested RefreshTask then
 * broadcasts the scanned URI, starts a background thread with extraUrl and shows where the file
 * went. Every path and message comes from the folder and name input captured at construction, and
 * onError leaves the bar and dialog untouched.
 */
package com.belvalix.app;

import strings.StringDecoder;

import app.parse.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.update.FileUtils;

import app.callback.LoadListener;

import dialog.DialogBuilder;

/**
 * 下载完成后的处理回调
 */
public final class DownloadFinishCallback implements LoadListener {
    public final Context context;
    public final TextInputEditText nameInput;
    public final String extraUrl;
    public final String folder;
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final QqVoiceActivity.SaveAction owner;

    public DownloadFinishCallback(QqVoiceActivity.SaveAction owner,
                          ProgressBar progressBar,
                          AlertDialog dialog,
                          Context context,
                          String folder,
                          TextInputEditText nameInput,
                          String extraUrl) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.context = context;
        this.folder = folder;
        this.nameInput = nameInput;
        this.extraUrl = extraUrl;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();

        // The path is the external storage path, then folder, then the current text of nameInput,
        // with no separator added here. Any separator must therefore already be in folder or in
        // the storage path, and edits made to the field during the download are picked up.
        String filePath = FileUtils.getExternalStoragePath().concat(folder) + nameInput.getText();
        String[] paths = {filePath};

        MediaScannerConnection.scanFile((Activity) context, paths, null, new RefreshTask());
    }

    public final class RefreshTask implements MediaScannerConnection.OnScanCompletedListener {
                    public final DownloadFinishCallback outer = DownloadFinishCallback.this;

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        final Intent intent = new Intent(StringDecoder.decode(""));
                        intent.setData(uri);

                        // The thread is started before the broadcast and the dialog and runs
                        // alongside them; it is handed this scan listener and extraUrl.
                        Thread songDownloadThread = new Thread(
                                new androidx.constraintlayout.motion.widget.OooO00o_2(1, this, extraUrl));
                        songDownloadThread.start();

                        ((Activity) context).sendBroadcast(intent);

                        DialogBuilder builder = DialogBuilder.create((Activity) context);
                        // The message shows folder plus the name text rather than the full path
                        // scanned above. It reads nameInput again, so it reflects the field as it
                        // is when the scan completes.
                        builder.setText(ViewHelper.startNewBuilder(builder, R.string.saved_title)
                                .append(context.getString(R.string.saved_to))
                                .append(folder)
                                .append((Object) nameInput.getText())
                                .toString());
                        builder.setBackgroundColor(context.getResources().getColor(R.color.alert_success));
                        builder.show();
                    }
    }

    @Override
    public void onError() {
        // 下载失败时不做特殊处理
    }
}
