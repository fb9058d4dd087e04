/*
 * Holds typed references to the views of the activity_qrcoe_analysis layout, so callers do not
 * repeat id lookups. Both inflate methods inflate the layout and hand its root to bind, and
 * callers with an already inflated root can call bind directly. bind looks up seven children by id
 * and builds an instance only when every one is found; otherwise it throws. All fields are final
 * and set once in the private constructor, so a returned binding never changes, and getRoot gives
 * back the exact view that was bound.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQrcoeAnalysisBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed only through getRoot. It is the layout's
     * outermost view, while the public field root is a descendant found by id.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialCardView copy;
    @NonNull
    public final ImageView imageView3;
    /**
     * Found under R.id.root. Despite its name, it is a child of rootView and not the view that
     * getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout root;
    /**
     * Bound from R.id.text_view; the field name does not follow the id's snake_case form.
     */
    @NonNull
    public final AutoCompleteTextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
     * as null.
     */
    private ActivityQrcoeAnalysisBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull ImageView imageView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull TextView textView, @NonNull Toolbar toolbar2) {
        this.rootView = coordinatorLayout;
        this.card = materialCardView;
        this.copy = materialCardView2;
        this.imageView3 = imageView;
        this.root = smartRefreshLayout;
        this.textView = autoCompleteTextView;
        this.textView1 = textView;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityQrcoeAnalysisBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null, the
        // error after the nested ifs names the view that was missing. For example, if card and
        // copy are found but imageView3 is not, i is R.id.imageView3 when control falls out. Only
        // the first missing view is reported.
        int i = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
        if (materialCardView != null) {
            i = R.id.copy;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.copy);
            if (materialCardView2 != null) {
                i = R.id.imageView3;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                if (imageView != null) {
                    i = R.id.root;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.root);
                    if (smartRefreshLayout != null) {
                        i = R.id.text_view;
                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.text_view);
                        if (autoCompleteTextView != null) {
                            i = R.id.textView1;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                            if (textView != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar2 != null) {
                                    // The cast assumes the bound view itself is a
                                    // CoordinatorLayout. Any other root type fails here with
                                    // ClassCastException rather than with the missing-view error
                                    // below.
                                    return new com.belvalix.app.databinding.ActivityQrcoeAnalysisBinding((CoordinatorLayout) view, materialCardView, materialCardView2, imageView, smartRefreshLayout, autoCompleteTextView, textView, toolbar2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of i is appended to a
        // decoded prefix, and NullPointerException is thrown instead of returning a partially
        // filled binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityQrcoeAnalysisBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout's root gets no parent layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityQrcoeAnalysisBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so that inflate returns the layout's own root, which
        // is what bind needs, rather than the parent. Attaching is then done by hand when z is
        // true. In that case viewGroup must be non-null, because it is dereferenced.
        View inflate = layoutInflater.inflate(R.layout.activity_qrcoe_analysis, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
