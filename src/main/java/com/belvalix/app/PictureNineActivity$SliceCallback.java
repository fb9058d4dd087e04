package com.belvalix.app;

import app.update.ImageFilterBase;

// Marks a slicing run of PictureNineActivity; DispatchListener reaches the screen through it.
public final class PictureNineActivity$SliceCallback implements ImageFilterBase.PixelOp {
    public final PictureNineActivity this$0;

    public PictureNineActivity$SliceCallback(PictureNineActivity activity) {
        this.this$0 = activity;
    }
}
