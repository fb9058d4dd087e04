package com.belvalix.app.fragment;

public abstract class Cybz2FragmentHolder extends Cybz2Fragment.Holder {
    public final Cybz2Fragment fragment;

    Cybz2FragmentHolder(Cybz2Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }
}
