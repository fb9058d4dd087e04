/*
 * Runnable whose integer kind picks one of several deferred jobs, with target holding the object
 * that job acts on, cast to the type that branch expects. Kinds 0 and 1 forward to save routines
 * on two picture activities, kind 2 rebuilds the voice list adapter, and kind 3 exports the
 * lock-screen wallpaper as a PNG. Any other kind runs a BackgroundTask's work and then posts its
 * follow-up to that task's activity on the UI thread. A target of the wrong type for its kind
 * throws ClassCastException only when run executes.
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

import androidx.appcompat.app.OooO00o_2;
import androidx.core.content.ContextCompat;

import app.dialog.MenuDispatcher;
import app.update.BackgroundTask;
import app.update.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ActivityTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 have their own branches, and every other value falls to
     * the default.
     */
    public final int kind;
    public final Object target;

    public ActivityTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PictureClarityActivity.dispatchSaveImage((PictureClarityActivity) this.target);
                return;
            case 1:
                ((PictureEncryptActivity) this.target).saveBitmapToGallery();
                return;
            case 2:
                DownloadFinishCallback.RefreshTask refreshTask = (DownloadFinishCallback.RefreshTask) this.target;
                // Walks from the refresh task through its enclosing objects to the owning
                // QqVoiceActivity, so the new adapter wraps that activity's current listmap.
                QqVoiceActivity qqVoiceActivity = refreshTask.outer.owner.outer;
                qqVoiceActivity.rv.setAdapter(qqVoiceActivity.new Recyclerview1Adapter(qqVoiceActivity.listmap));
                // Reads the adapter back from the RecyclerView it was just set on and asks it to
                // redraw every row.
                refreshTask.outer.owner.outer.rv.getAdapter().notifyDataSetChanged();
                return;
            case 3:
                // Saves the current lock-screen wallpaper to external storage.
                Context context = (Context) this.target;
                MediaPlayer player = MenuDispatcher.player;
                WallpaperManager instance = WallpaperManager.getInstance(context);
                ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
                ParcelFileDescriptor descriptor;
                // The descriptor is fetched only on API 24 and up; on older versions it stays
                // null, no bitmap is decoded, and saveBitmap receives null.
                if (Build.VERSION.SDK_INT >= 24) {
                    descriptor = OooO00o_2.OooO0oO(instance);
                } else {
                    descriptor = null;
                }
                Bitmap decodeFileDescriptor = descriptor == null ? null : BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                // Close errors are discarded so the save below still runs.
                try {
                    descriptor.close();
                } catch (Exception e) {
                }
                // The file name is "Image-" plus the current hour, minute and second, e.g.
                // 14:05:09 gives Image-14-05-09.png, so two saves in the same second get the same
                // name.
                String path = DialogUtils.saveBitmap("/\u5446\u840c\u52a9\u624b/\u9501\u5c4f\u58c1\u7eb8/", "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png", decodeFileDescriptor);
                // A null path means the save failed, so the loading dialog is dismissed here; on
                // success the scan listener gets the context and path, and the context must be an
                // Activity for the cast.
                if (path != null) {
                    MediaScannerConnection.scanFile((Activity) context, new String[]{path}, null, new MediaScanListener3(context, path, 3));
                    return;
                } else {
                    DialogUtils.loadingDialog.dismiss();
                    return;
                }
            default:
                // doInBackground runs on whatever thread executes this runnable, and only then is
                // a kind 4 TaskRunnable posted to the UI thread, so the UI step always follows the
                // work.
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                backgroundTask.doInBackground();
                TaskRunnable taskRunnable = new TaskRunnable(4, backgroundTask);
                backgroundTask.activity.runOnUiThread(taskRunnable);
                return;
        }
    }
}
