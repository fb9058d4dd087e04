/*
 * Slider callback that copies each reported progress value into the static
 * LowPolySettings.pointCount, which PictureTalmeVikActivity seeds with 1200; the other two
 * callbacks do nothing.
 */
package com.belvalix.app;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import polygon.LowPolySettings;

public final class SeekBarListener
		implements DiscreteSeekBar.OnProgressChangeListener {

	@Override
	public final void OooO00o() {
	}

	@Override
	public final void OooO0O0() {
	}

	@Override
	public final void OooO0OO(int value) {
		LowPolySettings.pointCount = value;
	}
}
