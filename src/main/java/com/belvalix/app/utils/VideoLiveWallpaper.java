package com.belvalix.app.utils;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Live wallpaper that loops the video saved by VideoWallpaperActivity (SharedPreferences "video": path, voice).
 */
public class VideoLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        public MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            SharedPreferences prefs = getSharedPreferences("video", MODE_PRIVATE);
            float volume = prefs.getBoolean("voice", true) ? 1f : 0f;
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            try {
                player.setDataSource(prefs.getString("path", ""));
                player.setLooping(true);
                player.setVolume(volume, volume);
                player.prepare();
                player.start();
            } catch (Exception e) {
                player.release();
                player = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player != null) {
                if (visible) {
                    player.start();
                } else {
                    player.pause();
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
