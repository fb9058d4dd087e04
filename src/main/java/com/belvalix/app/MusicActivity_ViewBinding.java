/*
 * Assigns eight view fields of MusicActivity from the given root view. Each field gets one
 * ViewFinder.find call carrying its id, a decoded string and the widget class it is declared with.
 * MusicActivity sits in the same package, so its fields only need package access for these direct
 * writes.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MusicActivity_ViewBinding implements Unbinder {
    @UiThread
    public MusicActivity_ViewBinding(MusicActivity target, View source) {
        target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = ViewFinder.find(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.find(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        target.fab = ViewFinder.find(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        target.rv = ViewFinder.find(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
        target.imageView1 = ViewFinder.find(source, R.id.imageView1, StringDecoder.decode(""), ImageView.class);
        target.imageView3 = ViewFinder.find(source, R.id.imageView3, StringDecoder.decode(""), ImageView.class);
    }
    /**
     * Empty: unbinding releases nothing and leaves all eight fields holding their views.
     */
    @Override
    public void unbind() {
    }
}
