// Stand-in for the DiscreteSeekBar library (not served): a SeekBar whose listener the callers implement in
// two forms, the obfuscated one (OooO0OO = progress, OooO0O0 = start, OooO00o = stop) and the named one.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class DiscreteSeekBar extends AppCompatSeekBar {

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.OooO0OO(progress);
                listener.onProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.OooO0O0();
                listener.onStartTrackingTouch();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.OooO00o();
                listener.onStopTrackingTouch();
            }
        });
    }

    public interface OnProgressChangeListener {
        default void OooO0OO(int value) {}
        default void OooO0O0() {}
        default void OooO00o() {}
        default void onProgressChanged(int value) {}
        default void onStartTrackingTouch() {}
        default void onStopTrackingTouch() {}
    }
}
