/*
 * Downloads the image at the stored URL on whatever thread runs this task, then either writes it
 * to a timestamped file and has the media scanner index it, or swaps it into the media store and
 * shares it. Every download failure, and a failed file save, dismisses the shared loading dialog
 * from DialogUtils before returning. In the media-store path, the fragment's uri field links runs,
 * because each run deletes the image the previous one inserted.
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

import com.belvalix.app.MediaScanListener2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.update.DialogUtils;
import share.ImageShareHelper;

public final class ImageDownloadSaveTask implements Runnable {
    public final Cybz1Fragment.FragmentHolder owner;
    public final String url;
    public final boolean useFileStorage;
    public final View view;

    public ImageDownloadSaveTask(Cybz1Fragment.FragmentHolder owner, String url, boolean useFileStorage, View view) {
        this.owner = owner;
        this.url = url;
        this.useFileStorage = useFileStorage;
        this.view = view;
    }

    @Override
    public final void run() {
        Bitmap image;
        Cybz1Fragment.FragmentHolder fragmentHolder = this.owner;
        Cybz1Fragment fragment = fragmentHolder.fragment;
        try {
            // Both connect and read time out after 5000 ms, and any exception here lands in the
            // catch below.
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            // Only status 200 continues; for example, a 404 or an unfollowed 301 stops the task.
            if (connection.getResponseCode() != 200) {
                DialogUtils.loadingDialog.dismiss();
                return;
            }
            image = BitmapFactory.decodeStream(connection.getInputStream());
        } catch (Exception unused) {
            DialogUtils.loadingDialog.dismiss();
            return;
        }
        try {
            if (this.useFileStorage) {
                this.view.getContext();
                // The file name is a decoded prefix, then the current time in a decoded date
                // pattern, then a decoded suffix; a null return means the save failed.
                String filePath = DialogUtils.saveBitmap(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""), image);
                if (filePath != null) {
                    // The scan result goes to MediaScanListener2 with the holder, view, saved path
                    // and the flag 1.
                    MediaScannerConnection.scanFile((Activity) this.view.getContext(), new String[]{filePath}, null, new MediaScanListener2(fragmentHolder, this.view, filePath, 1));
                } else {
                    DialogUtils.loadingDialog.dismiss();
                }
            } else {
                DialogUtils.loadingDialog.dismiss();
                // remove the previously inserted image; failures are ignored
                try {
                    fragment.getContext().getContentResolver().delete(fragment.uri, null, null);
                } catch (Exception ignored) {
                }
                // Storing the new uri lets the next run delete this entry before inserting its
                // own.
                fragment.uri = Uri.parse(MediaStore.Images.Media.insertImage(fragment.getContext().getContentResolver(), image, StringDecoder.decode(""), null));
                ImageShareHelper.share(fragment.getContext(), fragment.uri, image);
            }
        } catch (Exception ignored) {
        }
    }
}
