/*
 * Click handler that toggles a MarqueeView's scrolling only when its click-to-stop flag is set. A
 * running view is stopped; a stopped view gets a fresh thread that runs the view itself.
 */
package app.widgets;

import android.view.View;

import com.belvalix.app.widget.MarqueeView;

public final class MarqueeClickListener implements View.OnClickListener {

    public final MarqueeView view;

    public MarqueeClickListener(MarqueeView layout) {
        this.view = layout;
    }

    @Override
    public void onClick(View v) {
        if (view.clickStop) {
            if (view.running) view.stopScroll();
            else if (!view.running) {
                // A leftover thread is interrupted and dropped before its replacement is created.
                if (null != view.scrollThread) {
                    view.scrollThread.interrupt();
                    view.scrollThread = null;
                }
                // running is set before start, so it is already true when the new thread begins.
                view.running = true;
                view.scrollThread = new Thread(view);
                view.scrollThread.start();
            }
        }
    }
}
