/*
 * Resolves eight views from the source view by id and assigns them directly to the matching fields
 * of BiliBiliActivity, each requested as its field's class. unbind has an empty body, so the
 * fields keep their views.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BiliBiliActivity_ViewBinding implements Unbinder {
    /**
     * Ids such as R.id.root and R.id.card also appear in Base64Activity_ViewBinding. Each lookup
     * is scoped to the given source view, so it finds the view in whichever layout that source
     * holds. A field added to the activity needs a matching line here.
     */
    @UiThread
    public BiliBiliActivity_ViewBinding(BiliBiliActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.card = ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        target.imageView = ViewFinder.findViewAsType(source, R.id.imageView, StringDecoder.decode(""), ImageView.class);
        target.textInputLayout = ViewFinder.findViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        target.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        target.button3 = ViewFinder.findViewAsType(source, R.id.button3, StringDecoder.decode(""), MaterialButton.class);
    }
    @Override
    public void unbind() {

    }
}
