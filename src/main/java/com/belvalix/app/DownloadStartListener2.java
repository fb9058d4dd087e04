/*
 * WebView download listener that, when a download begins, saves the file into a folder under
 * external storage. It first switches the button to a preparing label and shows the progress bar,
 * and creates the folder if it is missing. It then builds a CacheRequest and CacheEntry, attaches
 * a handler, a task and a ProgressUpdater bound to the same button and bar, and starts the entry
 * with a DownloadFinishCallback that receives the helper, dialog, context, folder, text field and
 * name.
 */
package com.belvalix.app;

import android.view.View;
import android.content.Context;
import android.support.v4.media.OooO0OO_2;
import android.webkit.DownloadListener;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import app.update.FileUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DownloadStartListener2 implements DownloadListener {
    public final QqVoiceActivity.DownloadHelper activity;
    public final AlertDialog dialog;
    public final MaterialButton in;
    public final TextInputEditText inputText;
    public final ProgressBar progressBar;

    public final String folder;

    public final Context context;

    public final String name;

    public DownloadStartListener2(QqVoiceActivity.DownloadHelper helper, MaterialButton materialButton, ProgressBar progressBar, String folder, TextInputEditText textInputEditText, AlertDialog alertDialog, Context context, String name) {
        this.activity = helper;
        this.in = materialButton;
        this.progressBar = progressBar;
        this.folder = folder;
        this.inputText = textInputEditText;
        this.dialog = alertDialog;
        this.context = context;
        this.name = name;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String folderName = this.folder;
        AlertDialog alertDialog = this.dialog;
        Context context = this.context;
        String extraName = this.name;
        QqVoiceActivity.DownloadHelper helper = this.activity;
        MaterialButton materialButton = this.in;
        // The UI changes come before the folder check and request, so the preparing state shows at
        // once.
        materialButton.setText(R.string.prepare_download);
        ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        // Makes sure the target directory exists before the request points at it; the same
        // concatenated path is rebuilt below as savePath.
        if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(folderName))) {
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat(folderName));
        }
        String savePath = FileUtils.getExternalStoragePath().concat(folderName);
        TextInputEditText textInputEditText = this.inputText;
        // The text field's content becomes the file name; it is read once here, so later edits do
        // not change this download.
        String fileName = String.valueOf(textInputEditText.getText());
        CacheRequest cacheRequest = new CacheRequest(url, savePath, fileName);
        CacheEntry entry = new CacheEntry(cacheRequest);
        entry.handler = new OooO0OO_2(0);
        entry.task = new MultiCallbackHandler(2);
        entry.downloader = new ProgressUpdater(materialButton, progressBar, 0);
        // The handler, task and downloader are all assigned before start, so they are in place
        // when the entry begins.
        entry.start(new DownloadFinishCallback(helper, progressBar, alertDialog, context, folderName, textInputEditText, extraName));
    }
}
