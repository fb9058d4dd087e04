/*
 * Applies a SeekBar position to a music player screen only when the user lifts the finger. Moving
 * the thumb and starting a touch do nothing, so one seek happens per drag.
 */
package com.belvalix.app;

import android.widget.SeekBar;

import lyric.LrcSeekTask;

import me.wcy.lrcview.LrcView;

public final class LrcSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicPlayerActivity.LoadCallback.PrepareHandler actor;

    public LrcSeekListener(MusicPlayerActivity.LoadCallback.PrepareHandler o) {
        this.actor = o;
    }

    @Override
    public final void onProgressChanged(SeekBar p0, int p1, boolean p2) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar p0) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar p0) {
        MusicPlayerActivity.LoadCallback.PrepareHandler owner = this.actor;
        LrcView lrcView = owner.this$1.this$0.lrcView;
        long progress = p0.getProgress();
        lrcView.getClass();
        // The lyric view, through an LrcSeekTask, and the MediaPlayer both receive the same
        // progress value, keeping the lyric position and the audio position in step.
        lrcView.OooO0oO(new LrcSeekTask(lrcView, progress));
        owner.this$1.this$0.mediaPlayer.seekTo(p0.getProgress());
    }

}
