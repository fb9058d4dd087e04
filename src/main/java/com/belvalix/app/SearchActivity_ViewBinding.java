/*
 * Fills SearchActivity's four BindView fields by looking up each id in the source view through
 * ViewFinder; unbind is empty, so the fields stay set after unbinding.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class SearchActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {


    // The fields are package-private in SearchActivity, which lets this class in the same package
    // assign them directly.
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);

    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);

    target.rv = ViewFinder.find(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);

    target.edittext1 = ViewFinder.find(source, R.id.edittext1, StringDecoder.decode(""), EditText.class);
  }
  @Override
  public void unbind() {
  }
}
