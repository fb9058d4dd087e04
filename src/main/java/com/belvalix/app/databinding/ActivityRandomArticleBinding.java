/*
 * Binds the views of the activity_random_article layout. The inflate methods create the layout and
 * pass its root to bind, which resolves five children by id before building an instance whose
 * fields never change. If any child is missing, bind throws instead of returning, so every public
 * field on a returned instance is non-null. Two of the ids are taken from library R classes rather
 * than from the app's own R.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRandomArticleBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Looked up with the id constant from androidx.preference.R rather than from the app's R.
     */
    @NonNull
    public final TextView content;
    /**
     * A descendant found by R.id.root, distinct from rootView, which getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout root;
    @NonNull
    public final TextView subtitle;
    /**
     * Looked up with the id constant from androidx.media.R.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional. content and subtitle are both TextView, so swapping them in the
     * call from bind would still compile.
     */
    private ActivityRandomArticleBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView textView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbar2) {
        this.rootView = coordinatorLayout;
        this.content = textView;
        this.root = smartRefreshLayout;
        this.subtitle = textView2;
        this.title = textView3;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRandomArticleBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up so that the error below can name it. For
        // example, if content and root are found but subtitle is missing, i is R.id.subtitle when
        // the ifs are left.
        int i = androidx.preference.R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, androidx.preference.R.id.content);
        if (textView != null) {
            i = R.id.root;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.root);
            if (smartRefreshLayout != null) {
                i = R.id.subtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                if (textView2 != null) {
                    i = androidx.media.R.id.title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.title);
                    if (textView3 != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar2 != null) {
                            // The root must itself be a CoordinatorLayout, or this cast throws
                            // ClassCastException.
                            return new com.belvalix.app.databinding.ActivityRandomArticleBinding((CoordinatorLayout) view, textView, smartRefreshLayout, textView2, textView3, toolbar2);
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. Its resource name is appended to a decoded prefix
        // and thrown as NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRandomArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRandomArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the layout root for bind. A non-null
        // viewGroup is required when z is true, since addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_random_article, viewGroup, false);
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
