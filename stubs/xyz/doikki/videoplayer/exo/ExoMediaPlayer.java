// Stands in for DKPlayer's player-exo ExoMediaPlayer: ExoPlayer is not served, so it is DKPlayer's AndroidMediaPlayer.
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class ExoMediaPlayer extends AndroidMediaPlayer {

    public ExoMediaPlayer(Context context) {
        super(context);
    }
}
