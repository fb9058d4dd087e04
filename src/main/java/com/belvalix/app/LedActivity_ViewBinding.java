/*
 * Binding for LedActivity, built the same way as the Lanzou binding: the constructor fills
 * thirteen fields of the target from the source view, each looked up through ViewFinder by id and
 * class, and unbind leaves them set.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import binding.ViewFinder;

public class LedActivity_ViewBinding implements Unbinder {
    @UiThread
    public LedActivity_ViewBinding(LedActivity target, View source) {
        // The shared ids a20dp, toolbar, extended_fab, text_input_layout and text_input_edit_text
        // are bound here with the same classes as in the Lanzou binding.
        target.root = ViewFinder.findRequiredViewAsType(source, R.id.a20dp, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        // Five MaterialCardView fields come from the ids sd, bj, wz, bj1 and wz1, and each id
        // matches its field name.
        target.sd = ViewFinder.findRequiredViewAsType(source, R.id.sd, StringDecoder.decode(""), MaterialCardView.class);
        target.bj = ViewFinder.findRequiredViewAsType(source, R.id.bj, StringDecoder.decode(""), MaterialCardView.class);
        target.wz = ViewFinder.findRequiredViewAsType(source, R.id.wz, StringDecoder.decode(""), MaterialCardView.class);
        target.bj1 = ViewFinder.findRequiredViewAsType(source, R.id.bj1, StringDecoder.decode(""), MaterialCardView.class);
        target.wz1 = ViewFinder.findRequiredViewAsType(source, R.id.wz1, StringDecoder.decode(""), MaterialCardView.class);
        // toggle needs a MaterialButtonToggleGroup at this id.
        target.toggle = ViewFinder.findRequiredViewAsType(source, R.id.toggle, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
        target.fab = ViewFinder.findRequiredViewAsType(source, R.id.extended_fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        // The two seek bars are DiscreteSeekBar from an external widget library, so the layout
        // must hold that class at seekbar1 and seekbar2.
        target.seekbar1 = ViewFinder.findRequiredViewAsType(source, R.id.seekbar1, StringDecoder.decode(""), DiscreteSeekBar.class);
        target.seekbar2 = ViewFinder.findRequiredViewAsType(source, R.id.seekbar2, StringDecoder.decode(""), DiscreteSeekBar.class);
    }

    /**
     * Empty, so calling unbind clears no field.
     */
    @Override
    public void unbind() {
    }
}
