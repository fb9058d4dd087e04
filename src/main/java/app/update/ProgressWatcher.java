package app.update;

import com.belvalix.app.PptxMaterialExtraction;

import progress.NavigationClickListener;

// Waits for the extraction to finish, then reports its result.
public final class ProgressWatcher implements Runnable {
    private final NavigationClickListener progress;
    private final PptxMaterialExtraction.ExtractionListener callback;

    public ProgressWatcher(NavigationClickListener progress, PptxMaterialExtraction.ExtractionListener callback) {
        this.progress = progress;
        this.callback = callback;
    }

    @Override
    public void run() {
        while (!progress.state.equals(NavigationClickListener.State.READY)) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (progress.result.equals(NavigationClickListener.Result.SUCCESS)) {
            callback.onResult(true);
        } else if (progress.result.equals(NavigationClickListener.Result.ERROR)) {
            callback.onFinish();
        }
    }
}
