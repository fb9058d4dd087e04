/*
 * Runnable that dispatches on kind to finish image work. Kind 0 hands a decrypted bitmap and its
 * ImageView back to PictureEncryptActivity, and kinds 1 and 2 save a bitmap for one of two
 * fragment holders and start a media scan. Any other kind forwards two strings to LrcView. The two
 * constructors fill the same owner, target and payload fields but take their arguments in
 * different orders, so the caller must match the order to the kind. On a failed save the shared
 * loading dialog is dismissed here; on success the scan listener receives the holder, view and
 * path.
 */
package com.belvalix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import targets.FragmentHolder;
import strings.StringDecoder;

import com.belvalix.app.fragment.Cybz1Fragment;
import com.belvalix.app.fragment.Cybz2Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.wcy.lrcview.LrcView;

import app.update.DialogUtils;

public final class BitmapSaveTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;

    public BitmapSaveTask(FragmentHolder holder, View view, Bitmap bitmap, int i) {
        this.kind = i;
        this.owner = holder;
        this.target = view;
        this.payload = bitmap;
    }

    /**
     * Takes payload before target, unlike the other constructor; for the LrcView kind both are
     * Strings and are passed on in that order.
     */
    public BitmapSaveTask(KeyEvent.Callback callback, Object payload, Object target, int i) {
        this.kind = i;
        this.owner = callback;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        FragmentHolder fragmentHolder;
        switch (this.kind) {
            case 0:
                ((PictureEncryptActivity) this.owner).onDecryptDone((Bitmap) this.payload, (ImageView) this.target);
                return;
            case 1:
                fragmentHolder = (Cybz1Fragment.Holder) this.owner;
                View view = (View) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                view.getContext();
                // Folder, name prefix, date pattern and suffix all come from StringDecoder, and
                // the file name is prefix plus the formatted current time plus suffix.
                String path = DialogUtils.saveBitmap(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""), bitmap);
                if (path != null) {
                    // The view's context is cast to Activity for the scan, so the view must belong
                    // to an Activity or this throws.
                    MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null, new ScanResultListener(fragmentHolder, view, path, 1));
                    return;
                } else {
                    DialogUtils.loadingDialog.dismiss();
                    return;
                }
            case 2:
                fragmentHolder = (Cybz2Fragment.Holder) this.owner;
                View view2 = (View) this.target;
                Bitmap bitmap2 = (Bitmap) this.payload;
                view2.getContext();
                // Same save steps as kind 1; only the holder type and the listener that runs after
                // the scan differ.
                String filePath = DialogUtils.saveBitmap(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""), bitmap2);
                if (filePath != null) {
                    MediaScannerConnection.scanFile((Activity) view2.getContext(), new String[]{filePath}, null, new MediaScanListener2(fragmentHolder, view2, filePath, 2));
                    return;
                } else {
                    DialogUtils.loadingDialog.dismiss();
                    return;
                }
            default:
                LrcView.OooO00o((LrcView) this.owner, (String) this.payload, (String) this.target);
                return;
        }
    }
}
