/*
 * Fills all nine @BindView fields of MiniEnglishActivity from its inflated layout, with one
 * ViewFinder.findViewAsType call per field that passes the resource id, a decoded string and the
 * field's class. It binds the same ids as Md5Activity_ViewBinding plus button2, which the activity
 * wires to conversion while button1 clears.
 */
package com.belvalix.app;

import binding.ViewFinder;
import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MiniEnglishActivity_ViewBinding implements Unbinder {
   @UiThread
   public MiniEnglishActivity_ViewBinding(MiniEnglishActivity activity, View view) {
      activity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      activity.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
      activity.button1 = ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
      activity.button2 = ViewFinder.findViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
      activity.textView = ViewFinder.findViewAsType(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
      activity.card = ViewFinder.findViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
      activity.copy = ViewFinder.findViewAsType(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
   }
   @Override
   public void unbind() {
   }
}
