/*
 * Runs one of two background jobs chosen by kind. Kind 0 writes a cover bitmap as a PNG and, on
 * success, asks the media scanner to index it and hands completion to SaveResultScanListener; if
 * no path comes back it only dismisses the loading dialog. Any other kind walks a directory tree
 * breadth-first, collects entries accepted by FileDeleter.matches, reports progress and results
 * through a FileDeleter.ScanCallback, and then keeps its thread in a Looper. The fields first,
 * second and third are cast per kind, so their types must match it.
 */
package com.belvalix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import strings.StringDecoder;
import app.update.DialogUtils;
import app.update.FileDeleter;

public final class ScanTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScanTaskRunnable(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final DeWatermarkActivity.CoverSaveHandler handler = (DeWatermarkActivity.CoverSaveHandler) first;
                final View view = (View) second;
                final Bitmap bitmap = (Bitmap) third;
                view.getContext();
                // The file name is Image- followed by the formatted current time and .png. A null
                // result selects the else branch.
                String savedPath = DialogUtils.saveBitmap("/\u5446\u840c\u52a9\u624b/\u77ed\u89c6\u9891\u53bb\u6c34\u5370/\u5c01\u9762/", "Image-".concat(new SimpleDateFormat("").format(new Date())).concat(".png"), bitmap);
                if (savedPath != null) {
                	// The scan listener receives the handler, the view and the path so it can
                	// finish the dialog flow after indexing.
                	MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{savedPath}, null, new SaveResultScanListener(handler, view, savedPath));
                }
                else {
                	// With nothing saved, only the loading dialog is closed and no result dialog
                	// appears.
                	DialogUtils.loadingDialog.dismiss();
                }
                return;
            }
            default:{
                final FileDeleter deleter = (FileDeleter) first;
                final String path = (String) second;
                final FileDeleter.ScanCallback callback = (FileDeleter.ScanCallback) third;
                // Prepares a Looper on this worker thread, which the loop call at the end then
                // runs. All callback methods below are invoked on this thread.
                android.os.Looper.prepare();
                try {
                    final File file = new File(path);
                    new ArrayList<>();
                	final List<String> filePaths = new ArrayList<>();
                    final List<String> dirPaths = new ArrayList<>();
                    // Queue of directories still to be listed. Appending at the end and removing
                    // from the front gives breadth-first order.
                    LinkedList<File> file_queue = new LinkedList<>();
                    File[] file_array;
                    // Counts each examined entry that is not skipped, whether it matched or not.
                    // This is the value sent to onProgress.
                    int file_count = 0;
                    if (file.exists()) {
                        // listFiles returns null when the path is not a listable directory.
                        // Reading length then throws, and the catch below reports onScanFailed.
                        file_array = file.listFiles();
                        if (file_array.length == 0) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }
                        for (File value : file_array) {
                            // On Android 11 and later, paths containing these markers are skipped
                            if (Build.VERSION.SDK_INT > 29 && (value.getAbsoluteFile().toString().contains(StringDecoder.decode("")) || value.getAbsoluteFile().toString().contains(StringDecoder.decode("")))) {
                                // Skipped entries are neither queued, collected nor counted.
                                continue;
                            }
                            // A matching directory is recorded whole in dirPaths and is not
                            // descended into. Only non-matching directories are queued.
                            if (value.isDirectory() && !FileDeleter.matches(value)) {
                                file_queue.add(value);
                            } else if (FileDeleter.matches(value)) {
                                if (value.isDirectory()) {
                                    dirPaths.add(value.getAbsolutePath());
                                } else {
                                    filePaths.add(value.getAbsolutePath());
                                }
                            }
                            // For example, a root holding two plain folders and one matching file
                            // leaves file_count at 3 and two folders in the queue.
                            file_count++;
                        }
                        while (!file_queue.isEmpty()) {
                            // Progress is reported once per queued directory, before that
                            // directory is listed.
                            callback.onProgress(file_count);
                            // Cancellation is checked between directories. Breaking out still
                            // delivers the partial lists and onScanFinished below.
                            if (deleter.cancelled) {
                            	break;
                            }
                            File file_inner = (File) file_queue.removeFirst();
                            // Uses the same classification as the top level, with the skip test
                            // written as the inverse condition.
                            for (File value : file_inner.listFiles()) {
                            	if (Build.VERSION.SDK_INT <= 29 || !value.getAbsoluteFile().toString().contains(StringDecoder.decode("")) && !value.getAbsoluteFile().toString().contains(StringDecoder.decode(""))) {
                                    if (value.isDirectory() && !FileDeleter.matches(value)) {
                                        file_queue.add(value);
                                    } else if (FileDeleter.matches(value)) {
                                        if (value.isDirectory()) {
                                            dirPaths.add(value.getAbsolutePath());
                                        } else {
                                            filePaths.add(value.getAbsolutePath());
                                        }
                                    }
                                    file_count++;
                                }
                            }
                        }
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                    // Results arrive in a fixed order: directories, then files, then the finish
                    // signal. A missing root yields two empty lists.
                    callback.onDirectoriesFound(dirPaths);
                    callback.onFilesFound(filePaths);
                    callback.onScanFinished();
                } catch (Exception e) {
                	e.printStackTrace();
                    // A failure anywhere in the walk replaces all three result callbacks with
                    // onScanFailed.
                    callback.onScanFailed();
                }
                // loop blocks here and processes this thread's message queue. run returns only
                // after that looper is quit.
                android.os.Looper.loop();
                return;
            }
        }

    }

}
