/*
 * A Runnable that, in mode 0, runs MusicActivity's background work. In any other mode it reads the
 * current wallpaper into a Bitmap, saves it as a PNG named by the time of day, and starts a media
 * scan of the saved file. The context must be an Activity for the scan, since it is cast to one.
 */
package com.belvalix.app;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.dialog.MenuDispatcher;
import app.update.DialogUtils;

public final class WallpaperSaveTask implements Runnable {
    public final int mode;
    public final Context context;

    public WallpaperSaveTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MusicActivity.runInBackground(context);
                break;
            default:
                MediaPlayer mediaPlayer = MenuDispatcher.player;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                Bitmap bitmap = null;
                ContextCompat.checkSelfPermission(context, "android.permission" +
                        ".READ_EXTERNAL_STORAGE");
                ParcelFileDescriptor parcelFileDescriptor = null;
                // The wallpaper descriptor is fetched only on API 24 and above; below that it
                // stays null and no bitmap is decoded.
                if (Build.VERSION.SDK_INT >= 24) {
                    parcelFileDescriptor = androidx.appcompat.app.OooO0O0_2.OooO0o0(wallpaperManager);
                }
                // A null descriptor gives a null bitmap, which is still passed to saveBitmap.
                bitmap = parcelFileDescriptor == null ? null : BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                try {
                    // The descriptor is closed once decoding is done; any exception thrown here is
                    // ignored.
                    parcelFileDescriptor.close();
                } catch (Exception ignored) {
                }
                // The pattern uses a 24-hour clock and gives names such as Image-14-05-09.png;
                // only the time of day goes into the name.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss");
                final String path = DialogUtils.saveBitmap("/呆萌助手/桌面壁纸/",
                        "Image-" + simpleDateFormat.format(new Date()) + ".png",
                        bitmap
                );
                // A null path skips the scan and just dismisses the loading dialog; otherwise the
                // dialog stays open while the scan runs with mode 4.
                if (path != null) {
                    MediaScannerConnection.scanFile(((Activity) context), new String[]{path},
                            null,
                            new MediaScanListener4(context, path, 4));
                } else {
                    DialogUtils.loadingDialog.dismiss();
                }

                break;
        }
    }


}
