// Stands in for LrcView's seek step (me.wcy:lrcview internals, not served): moves the view to the given time.
package lyric;

import me.wcy.lrcview.LrcView;

public final class LrcSeekTask implements Runnable {
    private final LrcView view;
    private final long time;

    public LrcSeekTask(LrcView view, long time) {
        this.view = view;
        this.time = time;
    }

    @Override
    public void run() {
        view.OooOO0o(time);
    }
}
