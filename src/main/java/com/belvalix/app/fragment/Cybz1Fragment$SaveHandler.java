package com.belvalix.app.fragment;

import android.graphics.Bitmap;

import targets.FragmentHolder;

public abstract class Cybz1Fragment$SaveHandler extends FragmentHolder<Bitmap> {
    public final Cybz1Fragment outer;

    Cybz1Fragment$SaveHandler(Cybz1Fragment outer) {
        this.outer = outer;
    }
}
