/*
 * When a track finishes, moves the shared MusicActivity index to the next song and plays it,
 * reaching the context through the callback's listener, adapter and host chain.
 */
package com.belvalix.app;

import android.media.MediaPlayer;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicActivity.Recyclerview1Adapter.ItemListener.PlaybackCallback task;

    public MusicCompletionListener(MusicActivity.Recyclerview1Adapter.ItemListener.PlaybackCallback task) {
        this.task = task;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicActivity.Recyclerview1Adapter.ItemListener.PlaybackCallback localTask = task;
        // Stops at the last song, or when no list exists. With 5 songs, index 4 is not below
        // size() - 1 = 4, so playback ends instead of wrapping around.
        if (MusicActivity.listmap == null || MusicActivity.CurrentPlayId >= MusicActivity.listmap.size() - 1) {
            return;
        }
        MusicActivity.CurrentPlayId++;
        MusicActivity.PlayMusic(localTask.listener.adapter.host.context, MusicActivity.CurrentPlayId);
    }
}
