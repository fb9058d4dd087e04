package app.update;

import com.belvalix.app.PptxMaterialExtraction$ExtractionCallback;

import java.util.Objects;

import progress.NavigationClickListener;

public final class TaskWatcher implements Runnable {
    public final MediaExtractor2.Callback callback;
    public final NavigationClickListener listener;

    public TaskWatcher(NavigationClickListener navigationListener, PptxMaterialExtraction$ExtractionCallback callback) {
        this.listener = navigationListener;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        NavigationClickListener listener = this.listener;
        MediaExtractor2.Callback callback = this.callback;
        // Poll until the watched task reaches its ready state.
        while (!listener.state.equals(NavigationClickListener.State.READY)) {
            Objects.requireNonNull(callback);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
        if (listener.result.equals(NavigationClickListener.Result.SUCCESS)) {
            ((PptxMaterialExtraction$ExtractionCallback) callback).onComplete(true);
        } else if (listener.result.equals(NavigationClickListener.Result.ERROR)) {
            listener.error.getMessage();
            ((PptxMaterialExtraction$ExtractionCallback) callback).onError();
        } else if (listener.result.equals(NavigationClickListener.Result.CANCELLED)) {
            Objects.requireNonNull(callback);
        }
    }
}
