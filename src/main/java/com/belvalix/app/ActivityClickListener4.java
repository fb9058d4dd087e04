/*
 * Routes a click from one shared View.OnClickListener class to one of thirty page handlers, chosen
 * by the integer index fixed at construction. owner holds the page or dialog object. onClick casts
 * owner to the class that index expects, then calls that page's instance or static handler with
 * the clicked view. Indexes 0 to 28 each have their own target, and every other value falls
 * through to the SmallDigitActivity handler. Whoever builds the listener must pair each index with
 * the matching owner type, because a mismatch fails at the cast.
 */
package com.belvalix.app;

import android.view.View;

// 按序号把点击事件分发给对应页面
public final class ActivityClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction, so one listener instance
     * always reaches the same handler.
     */
    public final int index;
    /**
     * Untyped so one class can serve every page, but its runtime class must match the cast for the
     * index: index 12, for example, needs a MainActivity, or onClick throws ClassCastException.
     */
    public final Object owner;

    public ActivityClickListener4(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final int index = this.index;
        final Object owner = this.owner;
        switch (index) {
            case 0:
                ((Base64Activity) owner).copyText(view);
                break;

            case 1:
                BullyGameActivity.onBackClick((BullyGameActivity) owner, view);
                break;

            case 2:
                ConversionActivity.onViewClicked((ConversionActivity) owner, view);
                break;

            case 3:
                ((DeWatermark2Activity) owner).copyVideoUrl(view);
                break;

            case 4:
                DeWatermarkActivity.onViewClicked((DeWatermarkActivity) owner, view);
                break;

            case 5:
                DebugActivity.onViewClicked((DebugActivity) owner, view);
                break;

            case 6:
                EmoticonActivity.onViewClicked((EmoticonActivity) owner, view);
                break;

            case 7:
                ((FontSizeActivity) owner).requestWriteSettings(view);
                break;

            case 8:
                GifActivity.saveFrames((GifActivity) owner, view);
                break;

            case 9:
                ((IpSiteActivity) owner).copyIp(view);
                break;

            case 10:
                LanzouActivity.onCopyClick((LanzouActivity) owner, view);
                break;

            case 11:
                LoveTalkActivity.onViewClicked((LoveTalkActivity) owner, view);
                break;

            case 12:
                ((MainActivity) owner).onDrawerItemClick(view);
                break;

            case 13:
                ((MiniEnglishActivity) owner).onNavigateUp(view);
                break;

            case 14:
                MusicActivity.onViewClicked((MusicActivity) owner, view);
                break;

            case 15:
                // Index 15 targets the dialog class nested in MusicActivity rather than an
                // activity, so owner here is that dialog instance.
                MusicActivity.MusicPlayerDialog.onViewClicked((MusicActivity.MusicPlayerDialog) owner, view);
                break;

            case 16:
                MusicPlayerActivity.onViewClicked((MusicPlayerActivity) owner, view);
                break;

            case 17:
                NeteaseSongActivity.onViewClicked((NeteaseSongActivity) owner, view);
                break;

            case 18:
                NetworkSpeedActivity.onNavigationClick((NetworkSpeedActivity) owner, view);
                break;

            case 19:
                PhoneAttributionActivity.onBackClicked((PhoneAttributionActivity) owner, view);
                break;

            case 20:
                PictureComicActivity.onViewClicked((PictureComicActivity) owner, view);
                break;

            case 21:
                PictureHideActivity.onViewClicked((PictureHideActivity) owner, view);
                break;

            case 22:
                PictureSketchActivity.onViewClicked((PictureSketchActivity) owner, view);
                break;

            case 23:
                PictureUrlActivity.onViewClicked((PictureUrlActivity) owner, view);
                break;

            case 24:
                PowerActivity.onViewClicked((PowerActivity) owner, view);
                break;

            case 25:
                QRCodeActivity.onViewClicked((QRCodeActivity) owner, view);
                break;

            case 26:
                QrcodeAnalysisActivity.navigateBack((QrcodeAnalysisActivity) owner, view);
                break;

            case 27:
                RandomActivity.onViewClicked((RandomActivity) owner, view);
                break;

            case 28:
                SgameActivity.onViewClicked((SgameActivity) owner, view);
                break;

            // Catch-all: any index outside 0 to 28, including negative ones, lands here, so owner
            // must then be a SmallDigitActivity.
            default:
                SmallDigitActivity.stripDigitsOnClickAlt((SmallDigitActivity) owner, view);
                break;
        }
    }
}
