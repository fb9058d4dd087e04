/*
 * One click listener class serves many screens. Each instance pairs a screen object with an
 * integer that picks which of that screen's handlers gets the clicked view. The constructor stores
 * both. onClick switches on the integer, casts the stored object to the screen type that branch
 * expects, and forwards the view to that screen's handler, either a static helper that takes the
 * screen as its first argument or an instance method. The integer and the object must match when
 * the listener is built, since a mismatched pair fails only on click, with a ClassCastException.
 */
package com.belvalix.app;

import android.view.View;

public final class ActivityClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 have their own cases, and every other
     * value, negative or above 28, falls to the default branch.
     */
    public final int type;
    /**
     * The screen object passed to the chosen handler; its runtime type must be the one that the
     * branch for type casts to.
     */
    public final Object target;

    public ActivityClickListener3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Example: new ActivityClickListener3(13, mainActivity) routes a click to
        // mainActivity.onDrawerItemClick(v).
        switch (type) {
            case 0:
                AvatarActivity.onBackClick((AvatarActivity) target, v);
                break;
            case 1:
                BiliBiliActivity.onViewClick((BiliBiliActivity) target, v);
                break;
            case 2:
                DateCalculatorActivity.onViewClick((DateCalculatorActivity) target, v);
                break;
            case 3:
                ((DeWatermark1Activity) target).goBack(v);
                break;
            case 4:
                DeWatermarkActivity.onViewClick((DeWatermarkActivity) target, v);
                break;
            case 5:
                ((DictionaryActivity) target).onSearch(v);
                break;
            case 6:
                ((DrawActivity) target).onUndoClicked(v);
                break;
            case 7:
                ((FontSizeActivity) target).applyFontScale(v);
                break;
            case 8:
                GifimageSynthesis.onViewClick((GifimageSynthesis) target, v);
                break;
            case 9:
                IconSearchActivity.onViewClick((IconSearchActivity) target, v);
                break;
            case 10:
                KSongActivity.onBackClick((KSongActivity) target, v);
                break;
            case 11:
                LedActivity.onViewClick((LedActivity) target, v);
                break;
            case 12:
                ((LuckyWheelActivity) target).onNavigateBack(v);
                break;
            case 13:
                ((MainActivity) target).onDrawerItemClick(v);
                break;
            case 14:
                ((MiniEnglishActivity) target).onCopyClick(v);
                break;
            case 15:
                // Case 15 targets a dialog class nested in MusicActivity, not an activity.
                MusicActivity.MusicPlayerDialog.onViewClick((MusicActivity.MusicPlayerDialog) target, v);
                break;
            case 16:
                MusicPlayerActivity.onViewClick((MusicPlayerActivity) target, v);
                break;
            case 17:
                NetworkHotWordsActivity.onSearchClick((NetworkHotWordsActivity) target, v);
                break;
            case 18:
                PhotoViewActivity.onSaveClicked((PhotoViewActivity) target, v);
                break;
            case 19:
                PictureClarityActivity.onViewClick((PictureClarityActivity) target, v);
                break;
            case 20:
                PictureColoringActivity.handleBackClick((PictureColoringActivity) target, v);
                break;
            case 21:
                ((PictureEncryptActivity) target).onBackClicked(v);
                break;
            case 22:
                PictureHideActivity.onViewClick((PictureHideActivity) target, v);
                break;
            case 23:
                ((PictureTalmeVikActivity) target).handleOpenImage(v);
                break;
            case 24:
                PictureNineActivity.onViewClick((PictureNineActivity) target, v);
                break;
            case 25:
                PictureTextActivity.pickImage((PictureTextActivity) target, v);
                break;
            case 26:
                PictureWaterActivity.onViewClick((PictureWaterActivity) target, v);
                break;
            case 27:
                ((PlayerActivity) target).showSpeedMenu(v);
                break;
            case 28:
                QRCodeActivity.onViewClick((QRCodeActivity) target, v);
                break;
            // Any unlisted type, such as 29 or -1, lands here, so target must then be an
            // RC4Activity.
            default:
                RC4Activity.onDecryptClick((RC4Activity) target, v);
                break;
        }
    }
}
