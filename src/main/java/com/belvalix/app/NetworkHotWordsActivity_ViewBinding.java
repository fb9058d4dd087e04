package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NetworkHotWordsActivity_ViewBinding implements Unbinder {

  @UiThread
  public NetworkHotWordsActivity_ViewBinding(NetworkHotWordsActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, 2131231355, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, 2131231545, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findViewAsType(source, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findViewAsType(source, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = ViewFinder.findViewAsType(source, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.rv = ViewFinder.findViewAsType(source, 2131231362, StringDecoder.decode(""), RecyclerView.class);
  }
  @Override
  public void unbind() {
  }
}
