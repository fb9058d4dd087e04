// Stands in for EasyFloat's FloatConfig (JitPack only, not served): what a floating window shows and where.
package config;

import android.view.View;

import display.CompressClickListener;
import kotlin.Pair;

public final class FloatConfig {
    public Integer layoutId;
    public View layoutView;
    public String floatTag;
    public CompressClickListener showPattern = CompressClickListener.CURRENT_ACTIVITY;
    public int gravity;
    public Pair<Integer, Integer> offset = new Pair<>(0, 0);
    public boolean enabled = true;

    public FloatConfig(Object defaults) {
    }
}
