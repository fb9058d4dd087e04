/*
 * Fills SettingActivity's six bound view fields from a root view. Each field is looked up by its
 * layout id through ViewFinder.find and checked against the field's own class. The constructor is
 * marked @UiThread, and the fields it sets are the same ones onCreate later uses.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * @param target 目标
     * @param view   视图
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View view) {
        // Each lookup passes the root view, a layout id, a decoded string and the class the result
        // must have.
        target.root = ViewFinder.find(
                view, R.id.ds_root,
                StringDecoder.decode(""), ViewGroup.class);

        target.toolbar = ViewFinder.find(
                view, R.id.toolbar,
                StringDecoder.decode(""), Toolbar.class);

        target.spinner = ViewFinder.find(
                view, R.id.spinner,
                StringDecoder.decode(""), Spinner.class);

        target.night_mode = ViewFinder.find(
                view, R.id.night_mode,
                StringDecoder.decode(""), Switch.class);

        target.check_update = ViewFinder.find(
                view, R.id.check_update,
                StringDecoder.decode(""), MaterialCardView.class);

        target.stting_about = ViewFinder.find(
                view, R.id.stting_about,
                StringDecoder.decode(""), MaterialCardView.class);
    }

    /**
     * unbind leaves the target's fields exactly as the constructor set them.
     */
    @Override
    @UiThread
    public void unbind() {

    }
}
