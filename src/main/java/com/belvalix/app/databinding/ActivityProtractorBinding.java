/*
 * Binds the activity_protractor layout. inflate builds the tree, and bind requires both the toggle
 * button and the surface view before the private constructor stores them with the RelativeLayout
 * root. A missing child makes bind throw a NullPointerException whose message ends with that id's
 * resource name.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;

public final class ActivityProtractorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatToggleButton cameraSwicth;

    @NonNull
    public final SurfaceView surface;

    private ActivityProtractorBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatToggleButton cameraSwicth,
            @NonNull SurfaceView surface) {
        this.rootView = rootView;
        this.cameraSwicth = cameraSwicth;
        this.surface = surface;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the view is added by addView rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.activity_protractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProtractorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The toggle is looked up first, so if both children are missing its id is the one
            // reported.
            id = R.id.cameraSwicth;
            AppCompatToggleButton cameraSwicth = ViewBindings.findChildViewById(rootView, id);
            if (cameraSwicth == null) {
                break missingId;
            }

            id = R.id.surface;
            SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
            if (surface == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new ActivityProtractorBinding((RelativeLayout) rootView, cameraSwicth, surface);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
