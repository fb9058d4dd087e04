package com.belvalix.app.fragment;

import android.graphics.Bitmap;

import targets.FragmentHolder;

public abstract class Cybz3FragmentHolder extends FragmentHolder<Bitmap> {
    public final Cybz3Fragment fragment;

    Cybz3FragmentHolder(Cybz3Fragment fragment) {
        this.fragment = fragment;
    }
}
