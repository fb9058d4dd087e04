/*
 * Assigns all eleven view fields of a ShortUrlActivity by looking each one up in a source view by
 * resource id and expected class. The class passed to each lookup matches the declared type of the
 * field it fills, for example AutoCompleteTextView for textView. Each assignment reads only the
 * source view, so the order of the lookups does not matter.
 */
package com.belvalix.app;

import binding.ViewFinder;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ShortUrlActivity_ViewBinding implements Unbinder {
  /**
   * Touches views, so it runs on the UI thread after the source layout has been inflated.
   */
  @UiThread
  public ShortUrlActivity_ViewBinding(ShortUrlActivity target, View source) {
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    // These are the same link and linkTextInputLayout ids that onCreate fetches again with
    // findViewById.
    target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.linkTextInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.link, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    // The response callback later writes the shortened link into this view.
    target.textView = ViewFinder.findRequiredViewAsType(source, R.id.shortUrl, StringDecoder.decode(""), AutoCompleteTextView.class);
    // The response callback makes this card visible. The copy card below is the one whose click
    // leads to onCopyClick.
    target.card = ViewFinder.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    target.copy = ViewFinder.findRequiredViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    // The group and its two buttons are bound together, since onCreate reads the text of the
    // checked button into domain when the group's checked id changes.
    target.Short_RadioGroup = ViewFinder.findRequiredViewAsType(source, R.id.Short_RadioGroup, StringDecoder.decode(""), RadioGroup.class);
    target.Short_RadioButton1 = ViewFinder.findRequiredViewAsType(source, R.id.Short_RadioButton1, StringDecoder.decode(""), MaterialRadioButton.class);
    target.Short_RadioButton2 = ViewFinder.findRequiredViewAsType(source, R.id.Short_RadioButton2, StringDecoder.decode(""), MaterialRadioButton.class);
  }

  @Override
  public void unbind() {
  }
}
