/*
 * Wraps the views of the activity_rc4 layout: two buttons, two cards, an image, two text input
 * pairs, an AutoCompleteTextView, a toolbar and a refresh layout. The inflate methods inflate the
 * layout and pass its root to bind, which resolves twelve children by id. bind then either returns
 * a binding whose fields are all set or throws, naming the first id it could not find. The
 * references are final and set once, so a binding always points at the views of the one layout it
 * was made from.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRc4Binding implements ViewBinding {
    /**
     * The view handed to bind, exposed only through getRoot. It differs from the public root
     * field.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * button1 and button2 are bound from ids of the same names. The binding attaches no behaviour
     * to them.
     */
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    /**
     * card and copy are both MaterialCardView, bound from R.id.card and R.id.copy. Because they
     * share a type, only their position in the constructor call tells them apart.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialCardView copy;
    @NonNull
    public final ImageView imageView3;
    /**
     * A descendant found by R.id.root, not the outer view that getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout root;
    /**
     * Field textInputEditText comes from R.id.textInputEditText and textInputEditText1 from
     * R.id.textInputEditText1. In the constructor, the second is fed by parameter
     * textInputEditText2, and the layouts follow the same offset, so parameter numbers run one
     * ahead of field names.
     */
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputEditText textInputEditText1;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputLayout textInputLayout1;
    /**
     * Bound from R.id.text_view. The field is typed as AutoCompleteTextView, so the cast in bind
     * fails if the layout uses a plain TextView there.
     */
    @NonNull
    public final AutoCompleteTextView textView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Thirteen positional parameters, with pairs of the same type adjacent. Swapping either pair
     * here or in bind's call still compiles but wires fields to the wrong views.
     */
    private ActivityRc4Binding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull ImageView imageView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2, @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Toolbar toolbar2) {
        this.rootView = coordinatorLayout;
        this.button1 = materialButton;
        this.button2 = materialButton2;
        this.card = materialCardView;
        this.copy = materialCardView2;
        this.imageView3 = imageView;
        this.root = smartRefreshLayout;
        this.textInputEditText = textInputEditText;
        this.textInputEditText1 = textInputEditText2;
        this.textInputLayout = textInputLayout;
        this.textInputLayout1 = textInputLayout2;
        this.textView = autoCompleteTextView;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRc4Binding bind(@NonNull View view) {
        // i records the id of each lookup before it runs, so a null result leaves i naming the
        // missing view. For example, if button1 through imageView3 are found but root is not, i is
        // R.id.root when the chain is left. Later lookups are skipped, and only that first missing
        // id is reported.
        int i = R.id.button1;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button1);
        if (materialButton != null) {
            i = R.id.button2;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button2);
            if (materialButton2 != null) {
                i = R.id.card;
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
                                i = R.id.textInputEditText;
                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText);
                                if (textInputEditText != null) {
                                    i = R.id.textInputEditText1;
                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText1);
                                    if (textInputEditText2 != null) {
                                        i = R.id.textInputLayout;
                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
                                        if (textInputLayout != null) {
                                            i = R.id.textInputLayout1;
                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout1);
                                            if (textInputLayout2 != null) {
                                                i = R.id.text_view;
                                                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.text_view);
                                                if (autoCompleteTextView != null) {
                                                    i = R.id.toolbar;
                                                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar2 != null) {
                                                        // Runs only after all twelve lookups succeed. The
                                                        // bound view must itself be a CoordinatorLayout for
                                                        // this cast to pass.
                                                        return new com.belvalix.app.databinding.ActivityRc4Binding((CoordinatorLayout) view, materialButton, materialButton2, materialCardView, materialCardView2, imageView, smartRefreshLayout, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, autoCompleteTextView, toolbar2);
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
        }
        // Converts i to its resource name and throws NullPointerException with the decoded prefix
        // in front, rather than returning a binding with null fields.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRc4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no parent layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRc4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind. When z is
        // true, the view is attached by hand afterwards, and a null viewGroup would then throw.
        View inflate = layoutInflater.inflate(R.layout.activity_rc4, viewGroup, false);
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
