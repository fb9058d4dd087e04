/*
 * Defers an encryption or decryption of the image in an ImageView on a PictureEncryptActivity.
 * Type 0 calls encryptBitmap and any other type calls decryptBitmap, both with the same ImageView
 * and the double captured at construction.
 */
package com.belvalix.app;

import android.widget.ImageView;

public final class EncryptProgressRunnable implements Runnable {
    public final int taskType;
    /**
     * Passed unchanged as the second argument to whichever method runs.
     */
    public final double value;
    public final PictureEncryptActivity activity;
    public final ImageView imageView;

    public EncryptProgressRunnable(PictureEncryptActivity pictureEncryptActivity, ImageView imageView, double d, int i) {
        this.taskType = i;
        this.activity = pictureEncryptActivity;
        this.imageView = imageView;
        this.value = d;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        double d = this.value;
        ImageView imageView = this.imageView;
        PictureEncryptActivity pictureEncryptActivity = this.activity;
        switch (i) {
            case 0:
                pictureEncryptActivity.encryptBitmap(imageView, d);
                return;
            default:
                pictureEncryptActivity.decryptBitmap(imageView, d);
                return;
        }
    }
}
