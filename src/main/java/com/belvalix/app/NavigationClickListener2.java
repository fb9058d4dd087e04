/*
 * Dispatches a click to one of eight targets chosen by kind, casting owner to the type that kind
 * expects. Most cases call a page handler with the clicked view. Kind 5 instead treats owner as a
 * Vibrator and starts a repeating pattern, and any kind outside 0 to 6 reaches ZhiboActivity.
 */
package com.belvalix.app;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.belvalix.app.fragment.Home2Fragment;
import com.belvalix.app.yellow.ZhiboActivity;

import app.dialog.MenuDispatcher;

// 按类型把点击事件分发给对应页面
public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public NavigationClickListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View target) {
        final int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                TransactionActivity.onViewClicked((TransactionActivity) owner, target);
                break;

            case 1:
                ((VideoCompressActivity) owner).onBackClick(target);
                break;

            case 2:
                VipVideoActivity.onViewClicked((VipVideoActivity) owner, target);
                break;

            case 3:
                Wallpaper1Activity.handleBackClick((Wallpaper1Activity) owner, target);
                break;

            case 4:
                ((WebPictureActivity) owner).submitUrl(target);
                break;

            case 5:
                // 循环振动
                Vibrator vibrator = (Vibrator) owner;
                MediaPlayer mediaPlayer = MenuDispatcher.player;
                // Android reads this as a 100 ms delay, 100 ms on, 100 ms off, then 1000 ms on.
                // Repeat index 0 restarts from the first entry, so the vibration loops until it is
                // cancelled on the Vibrator.
                long[] pattern = {100, 100, 100, 1000};
                vibrator.vibrate(pattern, 0);
                break;

            case 6:
                Home2Fragment.onViewClicked((Home2Fragment) owner, target);
                break;

            default:
                ZhiboActivity.onNavigationClick((ZhiboActivity) owner, target);
                break;
        }
    }
}
