/*
 * Advances a playlist when the current track finishes, reaching the music player screen through
 * two enclosing-instance references.
 */
package com.belvalix.app;

import android.media.MediaPlayer;

public final class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MusicPlayerActivity.LoadCallback.PrepareHandler outer;

    public PlaylistCompletionListener(MusicPlayerActivity.LoadCallback.PrepareHandler fragment) {
        this.outer = fragment;
    }

    /**
     * 歌曲播放完毕自动播放下一首
     * @param player 播放完成的播放器
     */
    @Override
    public final void onCompletion(MediaPlayer player) {
        MusicPlayerActivity fragment = this.outer.this$1.this$0;

        // Advances only when looping is off, the list exists and a later track remains. With five
        // entries, id 3 moves to 4, while at id 4 playback stops.
        if (!(fragment.mediaPlayer.isLooping()) && (fragment.listmap != null) && ((fragment.CurrentPlayId) < fragment.listmap.size() - 1)) {
            fragment.CurrentPosition = 0;
            fragment.CurrentPlayId = fragment.CurrentPlayId + 1;
            fragment.PlayMusic(fragment.CurrentPlayId);
        }
    }
}
