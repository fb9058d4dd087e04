/*
 * Starts playback once a MediaPlayer has finished preparing, for one of two screens chosen by
 * kind. Kind 0 hands the player to the dictionary adapter. Any other kind starts the music
 * activity's own mediaPlayer, seeks to a saved position, shows the total time, sets up the seek
 * bar and posts the activity's runnable.
 */
package com.belvalix.app;

import android.media.MediaPlayer;

import app.update.DialogUtils;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final int kind;
    public final Object target;

    public PreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (kind) {
            case 0:
                ((DictionaryActivity.Recyclerview1Adapter) target).startPlayback(player);
                return;
            default: {
                MusicPlayerActivity.LoadCallback.PrepareHandler holder =
                        (MusicPlayerActivity.LoadCallback.PrepareHandler) target;
                DialogUtils.loadingDialog.dismiss();

                MusicPlayerActivity.LoadCallback callback = holder.this$1;
                callback.this$0.mediaPlayer.start();
                MusicPlayerActivity outerActivity = callback.this$0;
                // Resume from the saved position, if any.
                if (outerActivity.CurrentPosition != 0) {
                    outerActivity.mediaPlayer.seekTo(outerActivity.CurrentPosition);
                }
                // Turns a duration in milliseconds into minutes and zero-padded seconds, so 245
                // 000 ms shows "4:05". A duration of −1, which MediaPlayer reports when the length
                // is unknown, shows "0:00".
                String TotalTime = String.format("%d:%02d",
                        outerActivity.mediaPlayer.getDuration() / 60000,
                        outerActivity.mediaPlayer.getDuration() / 1000 % 60);
                outerActivity.TotalTime.setText(TotalTime);

                // The seek bar's range equals the duration in milliseconds, so its progress values
                // can be passed straight to seekTo.
                outerActivity.seekBar.setMax(outerActivity.mediaPlayer.getDuration());
                outerActivity.seekBar.setProgress(0);
                outerActivity.seekBar.setOnSeekBarChangeListener(new LrcSeekListener(holder));

                // The runnable is posted last, after the seek bar's max, progress and listener are
                // in place.
                outerActivity.handler.post(outerActivity.runnable);
            }
        }
    }
}
