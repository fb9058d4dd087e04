package com.belvalix.app;

import android.graphics.Bitmap;

import targets.FragmentHolder;

public abstract class WebPictureActivity$Recyclerview1Adapter$SaveHandler extends FragmentHolder<Bitmap> {
    public final WebPictureActivity.Recyclerview1Adapter outer;

    public WebPictureActivity$Recyclerview1Adapter$SaveHandler(WebPictureActivity.Recyclerview1Adapter outer) {
        this.outer = outer;
    }
}
