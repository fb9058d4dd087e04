/*
 * Routes clicks from many screens through one listener class. kind chooses the handler, and target
 * is the object that handler is called on or passed, together with the clicked view. target's
 * runtime type must match the cast for its kind, otherwise the click throws ClassCastException.
 */
package com.belvalix.app;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.belvalix.app.dome.DomeActivity;
import com.belvalix.app.fragment.Home2Fragment;
import com.belvalix.app.yellow.VideoActivity;

import app.dialog.MenuDispatcher;

/**
 * 统一的 OnClickListener(调度托管)，通过 kind 区分不同目标类/方法调用
 */
public final class MultiClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind comes first here, while ItemClickDispatcher takes it as the last argument.
     */
    public MultiClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                SearchActivity.onNavigationClick((SearchActivity) target, v);
                break;
            case 1:
                SmallDigitActivity.goBack((SmallDigitActivity) target, v);
                break;
            case 2:
                TiktokmakerPictureActivity.onViewClick((TiktokmakerPictureActivity) target, v);
                break;
            case 3:
                Video2GifActivity.onViewClick((Video2GifActivity) target, v);
                break;
            case 4:
                ((VideoMute) target).muteVideo(v);
                break;
            case 5:
                VideoWallpaperActivity.applyWallpaper((VideoWallpaperActivity) target, v);
                break;
            case 6:
                VipVideoBrowserActivity.onViewClick((VipVideoBrowserActivity) target, v);
                break;
            case 7:
                ((WebPictureActivity) target).goBack(v);
                break;
            // In this case target is a Vibrator, and the click only cancels its vibration; the
            // clicked view is not used.
            case 8:
                MediaPlayer mediaPlayer = MenuDispatcher.player;
                ((Vibrator) target).cancel();
                break;
            case 9:
                DomeActivity.handleNavigationClick((DomeActivity) target, v);
                break;
            case 10:
                Home2Fragment.onEntryClick((Home2Fragment) target, v);
                break;
            // Kinds above 10 and negative kinds all land on the VideoActivity handler.
            default:
                VideoActivity.onViewClick((VideoActivity) target, v);
                break;
        }
    }
}
