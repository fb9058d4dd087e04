/*
 * Forwards each accepted item to PictureNineActivity.onImageFile, together with the image list
 * captured at construction.
 */
package com.belvalix.app;

import callback.ItemAcceptor;

import com.stx.xhb.androidx.XBanner;

import java.io.File;
import java.util.ArrayList;

public final class FileSelectConsumer implements ItemAcceptor, XBanner.OooO0OO_2 {
    public final Object target;
    public final ArrayList images;

    public FileSelectConsumer(Object obj, ArrayList obj2) {
        this.target = obj;
        this.images = obj2;
    }

    @Override // callback.ItemAcceptor
    public final void accept(Object file) {
        // The target must be a PictureNineActivity and each accepted item a File; otherwise the
        // casts throw ClassCastException.
        PictureNineActivity pictureNineActivity = (PictureNineActivity) this.target;
        ArrayList customImages = this.images;
        PictureNineActivity.onImageFile(pictureNineActivity, (File) file, customImages);
    }

}
