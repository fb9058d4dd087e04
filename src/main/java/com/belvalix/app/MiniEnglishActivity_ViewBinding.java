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
      activity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
      activity.textInputLayout = ViewFinder.findViewAsType(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText = ViewFinder.findViewAsType(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
      activity.button1 = ViewFinder.findViewAsType(view, 2131230885, StringDecoder.decode(""), MaterialButton.class);
      activity.button2 = ViewFinder.findViewAsType(view, 2131230886, StringDecoder.decode(""), MaterialButton.class);
      activity.textView = ViewFinder.findViewAsType(view, 2131231505, StringDecoder.decode(""), AutoCompleteTextView.class);
      activity.card = ViewFinder.findViewAsType(view, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
      activity.copy = ViewFinder.findViewAsType(view, 2131230953, StringDecoder.decode(""), MaterialCardView.class);
   }
   @Override
   public void unbind() {
   }
}
