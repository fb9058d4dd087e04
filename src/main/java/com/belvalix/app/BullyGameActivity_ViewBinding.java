/*
 * Sets the activity's four bound fields, root, toolbar, rv and srl, by looking up each id in the
 * given view through ViewFinder with its expected class. unbind() is empty, so the fields keep
 * their views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** @noinspection ALL */
public class BullyGameActivity_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind(this) in the activity finds this constructor by class name, so these fields
     * are set before onCreate uses them.
     */
    @UiThread
    public BullyGameActivity_ViewBinding(
        BullyGameActivity activity,
        View view
    ) {
        activity.root = ViewFinder.find ( view, R.id.root, StringDecoder.decode(""), ViewGroup.class );
        activity.toolbar = ViewFinder.find ( view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class );
        activity.rv = ViewFinder.find ( view, R.id.rv, StringDecoder.decode(""), RecyclerView.class );
        activity.srl = ViewFinder.find ( view, R.id.srl, StringDecoder.decode(""), SmartRefreshLayout.class );
    }
    @Override
    public void unbind() {
    }
}
