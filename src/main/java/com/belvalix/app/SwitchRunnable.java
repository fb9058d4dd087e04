/*
 * Runs one of four posted jobs chosen by kind, casting first and second differently in each
 * branch. Kind 0 closes the loading dialog and shows a parse result's text in a dialog. Kinds 1
 * and 3 forward an audio error or a video size change to the listener held by a dispatcher. Kind 2
 * counts down a pending counter; when it reaches zero, it finishes the counter and runs the
 * completion runnable, reporting failures through fail.
 */
package com.belvalix.app;

import androidx.appcompat.app.AppCompatActivity;

import app.update.DialogUtils;
import model.ParseResult;
import dialog.DialogBuilder;

public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            DeWatermark1Activity.ParseCallback callback = (DeWatermark1Activity.ParseCallback) first;
            ParseResult data = (ParseResult) second;

            DialogUtils.loadingDialog.dismiss();

            AppCompatActivity contextThemeWrapper = callback.this$0;
            DialogBuilder builder = DialogBuilder.create(contextThemeWrapper);
            builder.setTitle(R.string.decode);

            // A null content is shown as an empty message instead of being passed to setText.
            builder.setText(data.content == null ? "" : data.content);
            builder.setBackgroundColor(contextThemeWrapper.getResources().getColor(R.color.skin));
            builder.show();
            return;
        }
        case 1: {
            audio.AudioEventListener.Dispatcher this$0 = (audio.AudioEventListener.Dispatcher) first;
            Exception content = (Exception) second;
            this$0.getClass();
            int i = media.MediaUtil.SDK_INT;
            this$0.listener.onAudioError(content);
            return;
        }
        case 2: {
            task.PendingCounter this$0 = (task.PendingCounter) first;
            Runnable runnable = (Runnable) second;

            // The counter's closed flag and remaining count are read and changed only under its
            // lock. A closed counter ignores any further decrement.
            synchronized (this$0.lock) {
                if (this$0.closed) {
                    return;
                }
                this$0.remaining = this$0.remaining - 1;
                // With remaining at 1, the decrement gives 0, which finishes the counter and runs
                // the runnable. With remaining at 0, it gives −1, meaning more completions than
                // expected, and fail receives a new IllegalStateException.
                if (this$0.remaining <= 0) {
                    IllegalStateException e;
                    if (this$0.remaining < 0) {
                        e = new IllegalStateException();
                    } else {
                        this$0.finish();
                        // An IllegalStateException from the runnable reaches fail unchanged, while
                        // any other exception is wrapped in a new one. Both calls to fail happen
                        // while the lock is still held.
                        try {
                            runnable.run();
                            return;
                        } catch (IllegalStateException e2) {
                            e = e2;
                        } catch (Exception e3) {
                            this$0.fail(new IllegalStateException(e3));
                            return;
                        }
                    }
                    this$0.fail(e);
                }
            }
            return;
        }
        default: {
            // Every kind other than 0, 1 and 2 lands here, so first must be a video dispatcher and
            // second a VideoDimensions.
            video.VideoEventListener.Dispatcher this$0 = (video.VideoEventListener.Dispatcher) first;
            video.VideoDimensions signal = (video.VideoDimensions) second;
            this$0.getClass();
            int i2 = media.MediaUtil.SDK_INT;
            this$0.listener.onVideoSizeChanged(signal);
            return;
        }
        }
    }
}
