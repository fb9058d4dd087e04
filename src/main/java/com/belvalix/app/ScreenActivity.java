/*
 * Full-screen page that steps through solid background colours on each tap of its main layout and
 * closes after the last one. The position field records how many colours have been shown, and
 * handleLinearClick advances it.
 */
package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import statusbar.StatusBarConfig;
import statusbar.CompressClickListener;

public class ScreenActivity extends AppCompatActivity {
	private int position = 0;
	private LinearLayout linear1;





	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.screen);

		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.hideBar(CompressClickListener.HIDE_ALL);
		// Set before init so the full-screen flag is part of what init applies.
		statusBar.barParams.fullScreen = true;
		statusBar.init();

		 linear1 =  findViewById(R.id.linear1);

		linear1.setOnClickListener(new NavigationClickListener(3, this));
	}

	// Each tap switches the screen to the next test colour; the tap after the last one closes the screen
	void handleLinearClick(View _view) {
		// The checks run from 3 down to 0, so one tap advances exactly one step: at 0 the first
		// colour is set and position becomes 1, and the check for 1 has already been passed. At 3,
		// finish is called and no other branch matches.
		if (this.position == 3) {
			finish();

		}

		if (this.position == 2) {
			 linear1.setBackgroundColor(0xFFFFFFFF);

			this.position++;

		}

		if (this.position == 1) {
			 linear1.setBackgroundColor(0xFF0000FE);

			this.position++;

		}

		if (this.position == 0) {
			 linear1.setBackgroundColor(0xFF00FF01);

			this.position++;

		}
	}

}
