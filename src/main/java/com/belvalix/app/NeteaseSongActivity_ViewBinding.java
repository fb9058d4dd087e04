package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NeteaseSongActivity_ViewBinding implements Unbinder {

  @UiThread
  public NeteaseSongActivity_ViewBinding(NeteaseSongActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, 2131231355, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, 2131231545, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findViewAsType(source, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findViewAsType(source, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = ViewFinder.findViewAsType(source, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.textView = ViewFinder.findViewAsType(source, 2131231505, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.card = ViewFinder.findViewAsType(source, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
    target.copy = ViewFinder.findViewAsType(source, 2131230953, StringDecoder.decode(""), MaterialCardView.class);
    target.down = ViewFinder.findViewAsType(source, 2131230988, StringDecoder.decode(""), MaterialCardView.class);
  }
  @Override
  public void unbind() {
  }
}
