/*
 * Fetches an image over HTTP for a Cybz2 fragment, then takes one of two paths chosen by
 * shareAfterSave. When it is true, the image is written to a dated file and media-scanned.
 * Otherwise the fragment's MediaStore copy is swapped and the image is passed to ImageShareHelper.
 * Unlike the Cybz3 task, both download failure paths dismiss the shared loading dialog before
 * returning. The fragment's uri field carries the last inserted entry from one run to the next.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import share.ImageShareHelper;
import app.update.DialogUtils;

public final class ImageSaveTask implements Runnable {
    public final Cybz2FragmentHolder holder;
    public final String url;
    public final boolean shareAfterSave;
    public final View anchorView;

    public ImageSaveTask(final Cybz2FragmentHolder holder, final String url, final boolean shareAfterSave, final View anchorView) {
        this.holder = holder;
        this.url = url;
        this.shareAfterSave = shareAfterSave;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        final Cybz2FragmentHolder holder = this.holder;
        final String url = this.url;
        final boolean shareAfterSave = this.shareAfterSave;
        final View anchorView = this.anchorView;
        final Cybz2Fragment frag = holder.fragment;

        final Bitmap bitmap;
        try {
            // A malformed URL, a network error or a timeout lands in the catch below.
            final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            // 5000 ms for both reading and connecting bounds how long the loading dialog stays up
            // on a stalled server.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            if (conn.getResponseCode() == 200) {
                bitmap = BitmapFactory.decodeStream(conn.getInputStream());
            } else {
                // Any status other than 200, such as 204 or 404, ends the task without decoding.
                DialogUtils.loadingDialog.dismiss();
                return;
            }
        } catch (Exception ignored) {
            DialogUtils.loadingDialog.dismiss();
            return;
        }

        try {
            if (shareAfterSave) {
                anchorView.getContext();
                final String filePath = DialogUtils.saveBitmap(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""), bitmap);
                if (filePath != null) {
                    final String[] paths = new String[1];
                    paths[0] = filePath;
                    // Mode 0 selects the Cybz2FragmentHolder branch of ScanCompleteShareListener,
                    // which dismisses the dialog after the scan.
                    MediaScannerConnection.scanFile((Activity) (anchorView.getContext()), paths, null, new ScanCompleteShareListener(holder, anchorView, filePath, 0));
                    return;
                } else {
                    DialogUtils.loadingDialog.dismiss();
                    return;
                }
            } else {
                // On this branch no listener follows, so the dialog is closed here before the
                // MediaStore work.
                DialogUtils.loadingDialog.dismiss();
                try {
                    // Removing the previous entry first keeps frag.uri pointing at one image. Any
                    // failure is swallowed so the insert still runs.
                    frag.getContext().getContentResolver().delete(frag.uri, null, null);
                } catch (Exception ignored) {
                }
                // The string that insertImage returns becomes the new frag.uri, which the next run
                // deletes.
                frag.uri = Uri.parse(MediaStore.Images.Media.insertImage(frag.getContext().getContentResolver(), bitmap, StringDecoder.decode(""), null));
                ImageShareHelper.shareImage(frag.getContext(), frag.uri, bitmap);
            }
        } catch (Exception ignored) {
        }
    }
}
