package com.belvalix.app.fragment;

import android.graphics.Bitmap;

import targets.FragmentHolder;

public abstract class Cybz2FragmentHolder extends FragmentHolder<Bitmap> {
    public final Cybz2Fragment fragment;

    Cybz2FragmentHolder(Cybz2Fragment fragment) {
        this.fragment = fragment;
    }
}
