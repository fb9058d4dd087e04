/*
 * Binds the eleven required children of the activity_qq_voice layout to final fields. These
 * include a RecyclerView, an extended floating action button, three buttons, three cards, a text
 * view, a toolbar and a SmartRefreshLayout. inflate builds the tree and passes it to bind, which
 * looks up each id in declaration order and builds the binding only if every lookup succeeded, so
 * callers can use every field without null checks. The first missing child aborts with a
 * NullPointerException whose message ends with that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQqVoiceBinding implements ViewBinding {
    /**
     * Outer layout view returned by getRoot. Unlike the child views, it is kept private.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final TextView qqzh;

    @NonNull
    public final MaterialButton qx;

    @NonNull
    public final MaterialButton qx1;

    @NonNull
    public final MaterialButton qx2;

    @NonNull
    public final MaterialCardView qxCard;

    @NonNull
    public final MaterialCardView qxCard1;

    @NonNull
    public final MaterialCardView qxCard2;

    /**
     * Child with the id root, a SmartRefreshLayout somewhere under rootView. It is not the view
     * getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar toolbar;

    private ActivityQqVoiceBinding(@NonNull CoordinatorLayout rootView, @NonNull ExtendedFloatingActionButton fab,
            @NonNull TextView qqzh, @NonNull MaterialButton qx, @NonNull MaterialButton qx1, @NonNull MaterialButton qx2,
            @NonNull MaterialCardView qxCard, @NonNull MaterialCardView qxCard1, @NonNull MaterialCardView qxCard2,
            @NonNull SmartRefreshLayout root, @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.qqzh = qqzh;
        this.qx = qx;
        this.qx1 = qx1;
        this.qx2 = qx2;
        this.qxCard = qxCard;
        this.qxCard1 = qxCard1;
        this.qxCard2 = qxCard2;
        this.root = root;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQqVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQqVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here, so the parent only supplies layout params. Attachment, if
        // asked for, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qq_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQqVoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A labeled block gives all lookups one shared failure path. Each check assigns id before
        // its search, so that path knows which view was missing.
        missingId: {
            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.qqzh;
            TextView qqzh = ViewBindings.findChildViewById(rootView, id);
            if (qqzh == null) {
                break missingId;
            }

            id = R.id.qx;
            MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
            if (qx == null) {
                break missingId;
            }

            id = R.id.qx1;
            MaterialButton qx1 = ViewBindings.findChildViewById(rootView, id);
            if (qx1 == null) {
                break missingId;
            }

            id = R.id.qx2;
            MaterialButton qx2 = ViewBindings.findChildViewById(rootView, id);
            if (qx2 == null) {
                break missingId;
            }

            // The resource ids are qx_card, qx_card1 and qx_card2, while the fields drop the
            // underscore, so searching for a field name does not find its id.
            id = R.id.qx_card;
            MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
            if (qxCard == null) {
                break missingId;
            }

            id = R.id.qx_card1;
            MaterialCardView qxCard1 = ViewBindings.findChildViewById(rootView, id);
            if (qxCard1 == null) {
                break missingId;
            }

            id = R.id.qx_card2;
            MaterialCardView qxCard2 = ViewBindings.findChildViewById(rootView, id);
            if (qxCard2 == null) {
                break missingId;
            }

            id = R.id.root;
            SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // CoordinatorLayout. The argument order must match the constructor's parameter order.
            return new ActivityQqVoiceBinding((CoordinatorLayout) rootView, fab, qqzh, qx, qx1, qx2, qxCard, qxCard1,
                    qxCard2, root, rv, toolbar);
        }
        // Reached only through a break, with id left at the failed lookup. getResourceName turns
        // it into a readable package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
