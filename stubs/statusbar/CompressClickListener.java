// Stand-in for the app's renamed bar-hiding constant passed to StatusBarConfig.hideBar (≈ ImmersionBar's BarHide).
package statusbar;

import com.gyf.immersionbar.BarHide;

public enum CompressClickListener {
    HIDE_ALL(BarHide.FLAG_HIDE_BAR);

    final BarHide barHide;

    CompressClickListener(BarHide barHide) { this.barHide = barHide; }
}
