/*
 * Fills Sgame2Activity's root, toolbar and two RecyclerView fields from a root view. Each field is
 * looked up by its layout id through ViewFinder.find, in the same pattern as the other binding
 * classes.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class Sgame2Activity_ViewBinding implements Unbinder {
    /**
     * @param target 目标
     * @param view   视图
     */
    @UiThread
    public Sgame2Activity_ViewBinding(Sgame2Activity target, View view) {
        target.root = ViewFinder.find(
                view, R.id.ds_root,
                StringDecoder.decode(""), ViewGroup.class);

        target.toolbar = ViewFinder.find(
                view, R.id.toolbar,
                StringDecoder.decode(""), Toolbar.class);

        // rv and rv1 use separate ids, and both must resolve to RecyclerView instances.
        target.rv = ViewFinder.find(
                view, R.id.rv,
                StringDecoder.decode(""), RecyclerView.class);

        target.rv1 = ViewFinder.find(
                view, R.id.rv1,
                StringDecoder.decode(""), RecyclerView.class);
    }

    /**
     * unbind leaves every field assigned by the constructor as it is.
     */
    @Override
    @UiThread
    public void unbind() {

    }
}
