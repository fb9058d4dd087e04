/*
 * Fills PhotoViewActivity's three view fields from a root view through ViewFinder. photoView's id
 * comes from the constraintlayout R imported above, while wall and down use the app's own R by its
 * full name. unbind does nothing.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;

import com.bm.library.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity activity, View view) {
        activity.photoView = ViewFinder.findView(view, R.id.linear, StringDecoder.decode(""), PhotoView.class);
        activity.wall = ViewFinder.findView(view, com.belvalix.app.R.id.wall, StringDecoder.decode(""), FloatingActionButton.class);
        activity.down = ViewFinder.findView(view, com.belvalix.app.R.id.down, StringDecoder.decode(""), FloatingActionButton.class);
    }
    @Override
    public void unbind() {
    }
}
