/*
 * Binds six views from a LoveTalkActivity layout into the activity's fields as soon as the binding
 * is constructed. Each field is looked up in the given source view with ViewFinder, using its
 * resource id and the class it is expected to have. The order of the assignments is not
 * significant.
 */
package com.belvalix.app;

import binding.ViewFinder;
import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoveTalkActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoveTalkActivity_ViewBinding(LoveTalkActivity target, View source) {
        target.root = ViewFinder.findView(source, R.id.root, StringDecoder.tag(""), ViewGroup.class);
        target.toolbar = ViewFinder.findView(source, R.id.toolbar, StringDecoder.tag(""), Toolbar.class);
        target.textInputLayout = ViewFinder.findView(source, R.id.textInputLayout, StringDecoder.tag(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findView(source, R.id.textInputEditText, StringDecoder.tag(""), TextInputEditText.class);
        target.fab = ViewFinder.findView(source, R.id.fab, StringDecoder.tag(""), ExtendedFloatingActionButton.class);
        target.rv = ViewFinder.findView(source, R.id.rv, StringDecoder.tag(""), RecyclerView.class);
    }
    /**
     * Nothing is cleared here, so the target's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
