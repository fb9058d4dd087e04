/*
 * Binds the views of the activity_pptxmaterial_extraction layout to typed final fields. The
 * inflate overloads build the view tree and hand its root to bind, which looks up each required
 * child by id and only then calls the private constructor. The fields are set once there and never
 * change, so a binding exists only when all six children were found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPptxmaterialExtractionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView lj;

    /**
     * Child found under the id root. It is distinct from getRoot(), which returns the outer
     * CoordinatorLayout.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final Toolbar toolbar;

    private ActivityPptxmaterialExtractionBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2, @NonNull MaterialCardView card, @NonNull TextView lj, @NonNull SmartRefreshLayout root,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.lj = lj;
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPptxmaterialExtractionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPptxmaterialExtractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attachment is always
        // false here and is done by addView below, so attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_pptxmaterial_extraction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPptxmaterialExtractionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.lj;
            TextView lj = ViewBindings.findChildViewById(rootView, id);
            if (lj == null) {
                break missingId;
            }

            id = R.id.root;
            SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityPptxmaterialExtractionBinding((CoordinatorLayout) rootView, button1, button2, card, lj, root,
                    toolbar);
        }
        // Reached only through a break. id still holds the id of the failed lookup, so when
        // several views are missing, the earliest in the order above is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
