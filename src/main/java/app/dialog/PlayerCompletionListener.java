/*
 * Completion callback for a MediaPlayer; it reads the shared MenuDispatcher.player field and
 * performs no other action.
 */
package app.dialog;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer mp) {
		MediaPlayer player = MenuDispatcher.player;
	}
}
