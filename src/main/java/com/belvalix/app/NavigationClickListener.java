/*
 * Routes a click to one of seventeen screens by an integer kind fixed at construction. The owner
 * and the clicked view go either to a static handler or to an instance method on the owner. Cases
 * 0 to 15 each name one screen, and every other value goes to Home2Fragment.
 */
package com.belvalix.app;

import android.view.View;

import com.belvalix.app.fragment.Home1Fragment;
import com.belvalix.app.fragment.Home2Fragment;

/**
 * 统一的点击事件分发监听器
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast unchecked in onClick, so it must be the class that kind selects, or the first click
     * throws ClassCastException.
     */
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: ((PptxMaterialExtraction) this.target).startExport(view); break;
            case 1: QqVoiceActivity.onViewClick(((QqVoiceActivity) this.target), view); break;
            case 2: RandomActivity.onViewClick(((RandomActivity) this.target), view); break;
            case 3: ((ScreenActivity) this.target).handleLinearClick(view); break;
            case 4:
                ShortUrlActivity.dispatchCopyClick(((ShortUrlActivity) this.target), view); break;
            case 5: SpecialTextActivity.onViewClick(((SpecialTextActivity) this.target), view); break;
            case 6: StepCountActivity.onViewClick(((StepCountActivity) this.target), view); break;
            case 7: TiktokmakerPictureActivity.onViewClick(((TiktokmakerPictureActivity) this.target), view); break;
            case 8:
                TransactionActivity.onViewClick(((TransactionActivity) this.target), view); break;
            case 9:
                Video2GifActivity.onViewClick(((Video2GifActivity) this.target), view); break;
            case 10:
                ((VideoMute) this.target).pickVideo(view); break;
            case 11:
                VideoWallpaperActivity.pickVideo(((VideoWallpaperActivity) this.target), view); break;
            case 12: VipVideoActivity.onViewClick(((VipVideoActivity) this.target), view); break;
            case 13: ((WebCodeActivity) this.target).submitCode(view); break;
            case 14: WifiActivity.onBackClicked(((WifiActivity) this.target), view); break;
            case 15: Home1Fragment.onViewClick(((Home1Fragment) this.target), view); break;
            // Any kind outside 0 to 15, including negatives, is treated as Home2Fragment.
            default: Home2Fragment.onViewClick(((Home2Fragment) this.target), view); break;
        }
    }
}
