/*
 * Routes a click to one of many screens. Each instance stores an integer kind and an owning
 * object, and onClick uses the kind to choose which screen's handler receives the owner and the
 * clicked view. Some handlers are static methods that take the owner as their first argument;
 * others are instance methods on the owner. Either way the listener holds no other state and does
 * nothing beyond the cast and the call.
 */
package com.belvalix.app;

import android.view.View;

/**
 * 按类型分发到各页面的通用点击监听器
 */
public final class ActivityLauncherClickListener implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Values 0 to 28 each name one screen, and every other value,
     * including negatives, falls through to the RandomActivity case.
     */
    public final int kind;
    /**
     * Owner passed to the handler. Its runtime type must match the class that kind selects,
     * because onClick casts without checking and a mismatch throws ClassCastException on the first
     * click.
     */
    public final Object target;

    /**
     * Both values are final, so an instance always dispatches to the same handler for its
     * lifetime. Changing the target needs a new listener set on the view.
     */
    public ActivityLauncherClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArticleCreateActivity.onCopyClick((ArticleCreateActivity) this.target, view);
                break;
            case 1:
                ((Base64Activity) this.target).encodeText(view);
                break;
            case 2:
                CollectActivity.onViewClick(((CollectActivity) this.target), view);
                break;
            case 3:
                ((ColorPictureActivity) this.target).pickColor(view);
                break;
            case 4:
                ((DeWatermark1Activity) this.target).downloadVideo(view);
                break;
            case 5:
                ((DeWatermark2Activity) this.target).copyCoverUrl(view);
                break;
            case 6:
                DeWatermarkActivity.onViewClick(((DeWatermarkActivity) this.target), view);
                break;
            case 7:
                ((DimensionalWallpaperActivity) this.target).onBack(view);
                break;
            case 8:
                ((DrawActivity) this.target).onClearClicked(view);
                break;
            case 9:
                ((FontSizeActivity) this.target).goBack(view);
                break;
            case 10:
                GifActivity.launchImagePicker(((GifActivity) this.target), view);
                break;
            case 11:
                GifmakerPictureActivity.onViewClick(((GifmakerPictureActivity) this.target), view);
                break;
            case 12:
                IconPictureActivity.onViewClick((IconPictureActivity) this.target, view);
                break;
            case 13:
                ((IpSiteActivity) this.target).lookupIp(view);
                break;
            case 14:
                LanzouActivity.onFabClick(((LanzouActivity) this.target), view);
                break;
            case 15:
                LoveTalkActivity.onViewClick(((LoveTalkActivity) this.target), view);
                break;
            case 16:
                ((MainActivity) this.target).onDrawerItemClick(view);
                break;
            case 17:
                MetalDetectionActivity.onViewClick(((MetalDetectionActivity) this.target), view);
                break;
            case 18:
                MorseCodeActivity.onViewClick(((MorseCodeActivity) this.target), view);
                break;
            case 19:
                // This is the only case whose owner is a nested dialog type rather than a screen,
                // so target must be that dialog instance.
                MusicActivity.MusicPlayerDialog.onViewClick(((MusicActivity.MusicPlayerDialog) this.target), view);
                break;
            case 20:
                MusicPlayerActivity.onViewClick((MusicPlayerActivity) this.target, view);
                break;
            case 21:
                NeteaseSongActivity.onViewClick(((NeteaseSongActivity) this.target), view);
                break;
            case 22:
                OnlineClassesActivity.onSearchClick(((OnlineClassesActivity) this.target), view);
                break;
            case 23:
                PictureBlurActivity.onSaveClicked(((PictureBlurActivity) this.target), view);
                break;
            case 24:
                PictureClipping.onViewClick(((PictureClipping) this.target), view);
                break;
            case 25:
                PictureComicActivity.onViewClick(((PictureComicActivity) this.target), view);
                break;
            case 26:
                ((PictureEncryptActivity) this.target).onExportClicked(view);
                break;
            case 27:
                PictureUrlActivity.onViewClick(((PictureUrlActivity) this.target), view);
                break;
            case 28:
                QRCodeActivity.onViewClick(((QRCodeActivity) this.target), view);
                break;
            // Catch-all branch: a listener built with any kind outside 0 to 28 is cast to
            // RandomActivity rather than rejected.
            default:
                RandomActivity.onNavigationClick((RandomActivity) this.target, view);
                break;
        }
    }

}
