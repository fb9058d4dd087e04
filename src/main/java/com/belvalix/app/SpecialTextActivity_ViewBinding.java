/*
 * Fills the view fields of a SpecialTextActivity from a source view: eleven lookups, each pairing
 * a layout id with the widget class it must have, assign the target's fields directly, so those
 * fields must stay visible within the package. Nine of the ids are the same as in
 * SmallDigitActivity's binding; the other two add a second input pair. The constructor is marked
 * @UiThread and must run on the main thread.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SpecialTextActivity_ViewBinding implements Unbinder {
  @UiThread
  public SpecialTextActivity_ViewBinding(SpecialTextActivity target, View source) {
    target.root = binding.ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = binding.ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = binding.ViewFinder.find(source, R.id.nttextinputlayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = binding.ViewFinder.find(source, R.id.nttextinputedittext, StringDecoder.decode(""), TextInputEditText.class);
    // The second input pair uses the num-prefixed ids, separate from the nt-prefixed pair above.
    target.textInputLayout1 = binding.ViewFinder.find(source, R.id.numtextinputlayout, StringDecoder.decode(""), TextInputLayout.class);
    // This input is looked up as a MaterialAutoCompleteTextView, unlike the TextInputEditText
    // above, so textInputEditText1 must accept that type.
    target.textInputEditText1 = binding.ViewFinder.find(source, R.id.numtextinputedittext, StringDecoder.decode(""), MaterialAutoCompleteTextView.class);
    target.button1 = binding.ViewFinder.find(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = binding.ViewFinder.find(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.textView = binding.ViewFinder.find(source, R.id.textview, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.card = binding.ViewFinder.find(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    target.copy = binding.ViewFinder.find(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
  }

  /**
   * Empty body: the target's fields keep their references after unbind().
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
