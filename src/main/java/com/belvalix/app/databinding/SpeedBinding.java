/*
 * Binds the views of the speed layout to typed fields, so callers can reach them without repeated
 * lookups. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id and either builds the binding or throws with the name of the first view it
 * could not find. Instances only hold references, and getRoot returns the root LinearLayout, which
 * the Linear field also exposes.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;

public final class SpeedBinding implements ViewBinding {
    /**
     * Same object as rootView: bind passes the layout root for both constructor parameters, so
     * this is not a separate child view.
     */
    @NonNull
    public final LinearLayout Linear;
    @NonNull
    public final MaterialCardView cardview1;
    @NonNull
    public final MaterialCardView cardview2;
    @NonNull
    public final MaterialCardView cardview3;
    @NonNull
    public final MaterialCardView cardview4;
    @NonNull
    public final MaterialCardView cardview5;
    @NonNull
    public final LinearLayout linear1;
    /**
     * Outer view of the layout, kept private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textview1;
    @NonNull
    public final TextView textview2;
    @NonNull
    public final TextView textview3;
    @NonNull
    public final TextView textview4;
    @NonNull
    public final TextView textview5;

    /**
     * Only bind calls this, after every child has been found, so each field is non-null as
     * annotated.
     */
    private SpeedBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView4, @NonNull MaterialCardView materialCardView5, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.Linear = linearLayout2;
        this.cardview1 = materialCardView;
        this.cardview2 = materialCardView2;
        this.cardview3 = materialCardView3;
        this.cardview4 = materialCardView4;
        this.cardview5 = materialCardView5;
        this.linear1 = linearLayout3;
        this.textview1 = textView;
        this.textview2 = textView2;
        this.textview3 = textView3;
        this.textview4 = textView4;
        this.textview5 = textView5;
    }

    @NonNull
    public static SpeedBinding bind(@NonNull View view) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here, before any child lookup runs.
        LinearLayout linearLayout = (LinearLayout) view;
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.cardview1;
        // Lookups run in a fixed order and stop at the first miss. For example, if cardview3 is
        // absent, id still holds R.id.cardview3 when control falls through to the throw below.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (materialCardView != null) {
            id = R.id.cardview2;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (materialCardView2 != null) {
                id = R.id.cardview3;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (materialCardView3 != null) {
                    id = R.id.cardview4;
                    MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (materialCardView4 != null) {
                        id = R.id.cardview5;
                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (materialCardView5 != null) {
                            id = R.id.linear1;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.textview1;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.textview2;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.textview3;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.textview4;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.textview5;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    // Reached only when all eleven children were found;
                                                    // the root is passed twice, once as rootView and
                                                    // once as Linear.
                                                    return new SpeedBinding(linearLayout, linearLayout, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, linearLayout2, textView, textView2, textView3, textView4, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its full resource name, so the exception
        // message says which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SpeedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, so the returned view is the layout root itself,
     * which bind needs to cast. When z is true the root is then added to viewGroup by hand.
     * Passing viewGroup still lets the inflater build layout params that suit that parent, even
     * though the view is not attached during inflation.
     */
    @NonNull
    public static SpeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.speed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Required by ViewBinding; returns the same LinearLayout that bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
