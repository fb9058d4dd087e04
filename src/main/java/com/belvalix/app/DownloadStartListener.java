package com.belvalix.app;

import android.view.View;

public final class DownloadStartListener implements android.webkit.DownloadListener {
    public final android.content.Context context;
    public final com.google.android.material.textfield.TextInputEditText inputText;
    public final com.google.android.material.button.MaterialButton button;
    public final com.belvalix.app.IconPictureActivity.DownloadOwner owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final android.widget.ProgressBar progressBar;
    public final String fileName;

    public DownloadStartListener(com.belvalix.app.IconPictureActivity.DownloadOwner downloadCallback, com.google.android.material.button.MaterialButton button, android.widget.ProgressBar progress, String fileName, com.google.android.material.textfield.TextInputEditText inputText, androidx.appcompat.app.AlertDialog alertDialog, android.content.Context context) {
        this.owner = downloadCallback;
        this.button = button;
        this.progressBar = progress;
        this.fileName = fileName;
        this.inputText = inputText;
        this.dialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        com.belvalix.app.IconPictureActivity.DownloadOwner downloadCallback = this.owner;
        downloadCallback.getClass();
        this.button.setText(R.string.download_started);
        this.progressBar.setVisibility(View.VISIBLE);
        if (!app.update.FileUtils.fileExists(app.update.FileUtils.getExternalStoragePath().concat(this.fileName)))
            app.update.FileUtils.ensureDirectory(app.update.FileUtils.getExternalStoragePath().concat(this.fileName));
        String targetDir = app.update.FileUtils.getExternalStoragePath().concat(this.fileName);
        String targetName = String.valueOf(this.inputText.getText());
        app.cache.CacheRequest request = new app.cache.CacheRequest(url, targetDir, targetName);
        app.cache.CacheEntry downloadTask = new app.cache.CacheEntry(request);
        downloadTask.handler = new com.belvalix.app.MultiCallbackHandler(0);
        downloadTask.task = new com.belvalix.app.LuckWheelCallback(0);
        downloadTask.downloader = new com.belvalix.app.DownloadProgressListener(this.button, this.progressBar, 0);
        downloadTask.start(new com.belvalix.app.SaveCallback(downloadCallback, this.progressBar, this.dialog, this.context, this.fileName, this.inputText));
    }
}
