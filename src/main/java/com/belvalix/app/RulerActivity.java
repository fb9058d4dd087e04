/*
 * Shows a ruler screen with all system bars hidden, then sets a unit type on the bound RulerView.
 */
package com.belvalix.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.widget.RulerView;

import statusbar.CompressClickListener;
import statusbar.StatusBarConfig;

public class RulerActivity extends AppCompatActivity  {
	
	
	@BindView(R.id.ruler)
	RulerView rulerView;
	
	
	
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ruler);
		  ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		// Must be configured before init, which applies the settings.
		statusBar.hideBar(CompressClickListener.HIDE_ALL);
		statusBar.init();
		// Called after binding, since rulerView is null until ButterKnife.bind has run.
		rulerView.setUnitType(1);
	}
}
