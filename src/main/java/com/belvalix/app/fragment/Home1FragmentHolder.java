package com.belvalix.app.fragment;

/**
 * The home tab as the link items' click listener (ItemUrlClickListener) reaches it.
 */
public class Home1FragmentHolder {
    public final Home1Fragment fragment;

    public Home1FragmentHolder(Home1Fragment fragment) {
        this.fragment = fragment;
    }
}
