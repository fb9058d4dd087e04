package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class AboutActivity_ViewBinding implements Unbinder {
    @UiThread
    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        aboutActivity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
        aboutActivity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
        aboutActivity.version = ViewFinder.findViewAsType(view, 2131231602, StringDecoder.decode(""), TextView.class);
        aboutActivity.ac_about_rv = ViewFinder.findViewAsType(view, 2131230768, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing is held here that needs releasing.
    }
}
