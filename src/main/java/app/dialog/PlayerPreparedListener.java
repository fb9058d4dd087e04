/*
 * Once the media is prepared, closes the shared loading dialog and starts playback on
 * MenuDispatcher.player.
 */
package app.dialog;

import android.media.MediaPlayer;

import app.update.DialogUtils;

public final class PlayerPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
   @Override
   public void onPrepared(MediaPlayer mp) {
      DialogUtils.loadingDialog.dismiss();
      MenuDispatcher.player.start();
   }
}
