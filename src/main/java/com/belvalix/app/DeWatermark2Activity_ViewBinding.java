package com.belvalix.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeWatermark2Activity_ViewBinding implements Unbinder {

	public DeWatermark2Activity_ViewBinding(DeWatermark2Activity target, View source) {
		target.root = ViewFinder.findViewAsType(source, R.id.root, "root", ViewGroup.class);
		target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "toolbar", Toolbar.class);
		target.textInputLayout = ViewFinder.findViewAsType(source, R.id.text_input_layout, "textInputLayout", TextInputLayout.class);
		target.textInputEditText = ViewFinder.findViewAsType(source, R.id.text_input_edit_text, "textInputEditText", TextInputEditText.class);
		target.fab = ViewFinder.findViewAsType(source, R.id.fab, "fab", ExtendedFloatingActionButton.class);
		target.linear1 = ViewFinder.findViewAsType(source, R.id.linear1, "linear1", LinearLayout.class);
		target.linear2 = ViewFinder.findViewAsType(source, R.id.linear2, "linear2", LinearLayout.class);
		target.linear3 = ViewFinder.findViewAsType(source, R.id.linear3, "linear3", LinearLayout.class);
		target.button1 = ViewFinder.findViewAsType(source, R.id.button1, "button1", MaterialButton.class);
		target.button2 = ViewFinder.findViewAsType(source, R.id.button2, "button2", MaterialButton.class);
		target.button3 = ViewFinder.findViewAsType(source, R.id.button3, "button3", MaterialButton.class);
		target.button4 = ViewFinder.findViewAsType(source, R.id.button4, "button4", MaterialButton.class);
		target.button5 = ViewFinder.findViewAsType(source, R.id.button5, "button5", MaterialButton.class);
		target.button6 = ViewFinder.findViewAsType(source, R.id.button6, "button6", MaterialButton.class);
		target.web = ViewFinder.findViewAsType(source, R.id.web, "web", MaterialCardView.class);
	}

	@Override
	public void unbind() {
	}
}
