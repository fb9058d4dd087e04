/*
 * Binds the views of the voice_xfc layout to typed fields: two cards, a RecyclerView, a button and
 * an image. inflate loads the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws with the name of the first missing
 * view.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class VoiceXfcBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card1;
    @NonNull
    public final MaterialCardView card2;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final MaterialButton shut;
    @NonNull
    public final ImageView voiceIcon;

    /**
     * Only bind calls this, after all five children were found, so no field is null.
     */
    private VoiceXfcBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull RecyclerView recyclerView, @NonNull MaterialButton materialButton, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.card1 = materialCardView;
        this.card2 = materialCardView2;
        this.rv = recyclerView;
        this.shut = materialButton;
        this.voiceIcon = imageView;
    }

    @NonNull
    public static VoiceXfcBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.card1;
        // When a lookup fails, id is left at that view's id. For example, if the layout has no rv,
        // control skips to the throw with id equal to R.id.rv.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (materialCardView != null) {
            id = R.id.card2;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (materialCardView2 != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.shut;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton != null) {
                        id = R.id.voice_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            // Unlike SpeedBinding, the root is not cast before the lookups; the
                            // cast to LinearLayout happens only here, after every child was found.
                            return new VoiceXfcBinding((LinearLayout) view, materialCardView, materialCardView2, recyclerView, materialButton, imageView);
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name, which is appended to the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @NonNull
    public static VoiceXfcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so that bind receives the layout root, then attaches it to viewGroup only
     * when z is true.
     */
    @NonNull
    public static VoiceXfcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.voice_xfc, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root LinearLayout that bind cast from the given view.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
