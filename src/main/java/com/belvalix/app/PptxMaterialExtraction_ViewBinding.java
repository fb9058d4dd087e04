/*
 * Looks up each view of a PptxMaterialExtraction by its layout id within the source view and
 * assigns it to the matching package-private field, so this class must stay in the activity's
 * package.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PptxMaterialExtraction_ViewBinding implements Unbinder {
	/**
	 * Every lookup is required, so the layout must contain all six ids, each holding a view of the
	 * given type.
	 */
	@UiThread
	public PptxMaterialExtraction_ViewBinding(PptxMaterialExtraction target, View source) {
		/*
		target: 要处理的Activity
		source: 具有传递给或向上使用的上下文的视图
		*/
		target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.button1 = ViewFinder.findRequiredViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
		target.button2 = ViewFinder.findRequiredViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
		target.card = ViewFinder.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.lj = ViewFinder.findRequiredViewAsType(source, R.id.lj, StringDecoder.decode(""), TextView.class);
	}
	
	/**
	 * Unbinding does nothing, and the activity keeps its view references.
	 */
	@Override
	public void unbind() {}
}
