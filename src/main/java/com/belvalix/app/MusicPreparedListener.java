/*
 * Once preparation completes, hides the loading dialog and starts MusicActivity's static player
 * rather than the player passed in.
 */
package com.belvalix.app;

import android.media.MediaPlayer;

import app.update.DialogUtils;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        DialogUtils.loadingDialog.dismiss();
        MusicActivity.mediaPlayer.start();
    }
}
