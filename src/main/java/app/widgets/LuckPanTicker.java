/*
 * Repeating tick that flips the pan layout's light flag, redraws the layout, and then reschedules
 * itself after the layout's delay time.
 */
package app.widgets;

import com.belvalix.app.widget.LuckPanLayout;

public final class LuckPanTicker implements Runnable {

    public final LuckPanLayout layout;

    public LuckPanTicker(LuckPanLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.lightToggle = !layout.lightToggle;
        layout.invalidate();
        layout.postDelayed(this, layout.delayTime);
    }
}
