/*
 * Routes a view click to one of twenty-nine screen handlers, chosen by the integer kind fixed at
 * construction, passing along the stored target and the clicked view. The target is held as a
 * plain Object and cast at click time to the class that kind expects, so whoever creates the
 * listener must pair each kind with a target of exactly that class, or the click throws
 * ClassCastException. Some handlers are static methods that take the target as their first
 * argument; others are instance methods called on the target.
 */
package com.belvalix.app;

import android.view.View;

/**
 * Click listener that forwards to the static handler of the target selected by {@code kind}.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Values 0 to 27 pick an explicit case; any other value, negative or above 27, falls to the
     * default VideoSearchActivity branch.
     */
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: kind 6 with a FontSizeActivity target calls resetFontScale on it, while kind 6
        // with any other target class fails on the cast before any handler runs.
        switch (kind) {
            case 0: AbbreviatedActivity.onFabClick((AbbreviatedActivity) target, view); break;
            case 1: DateCalculatorActivity.onViewClick((DateCalculatorActivity) target, view); break;
            case 2: ((DeWatermark2Activity) target).downloadVideo(view); break;
            case 3: DeWatermarkActivity.onViewClick((DeWatermarkActivity) target, view); break;
            case 4: ((DictionaryActivity) target).onBack(view); break;
            case 5: ((DrawActivity) target).onBackClicked(view); break;
            case 6: ((FontSizeActivity) target).resetFontScale(view); break;
            case 7: GifimageSynthesis.onViewClick((GifimageSynthesis) target, view); break;
            case 8: ((MainActivity) target).onDrawerItemClick(view); break;
            case 9: ((MiniEnglishActivity) target).onConvertClick(view); break;
            case 10: MusicActivity.onViewClick((MusicActivity) target, view); break;
            case 11: MusicActivity.MusicPlayerDialog.onViewClick((MusicActivity.MusicPlayerDialog) target, view); break;
            case 12: MusicPlayerActivity.onViewClick((MusicPlayerActivity) target, view); break;
            case 13: NetworkHotWordsActivity.onBackClick((NetworkHotWordsActivity) target, view); break;
            case 14: PhoneAttributionActivity.onCopyClicked((PhoneAttributionActivity) target, view); break;
            case 15: PictureClarityActivity.onViewClick((PictureClarityActivity) target, view); break;
            case 16: PictureHideActivity.onViewClick((PictureHideActivity) target, view); break;
            case 17: ((PictureTalmeVikActivity) target).handleNavigationClick(view); break;
            case 18: PictureSketchActivity.onViewClick((PictureSketchActivity) target, view); break;
            case 19: PictureTextActivity.handleBack((PictureTextActivity) target, view); break;
            case 20: RC4Activity.onNavigateBackClick((RC4Activity) target, view); break;
            case 21: RandomArticleActivity.dispatchNavigationClick((RandomArticleActivity) target, view); break;
            case 22: SmallDigitActivity.copyToClipboard((SmallDigitActivity) target, view); break;
            case 23: SplitWordActivity.onViewClick((SplitWordActivity) target, view); break;
            case 24: TextReplaceActivity.onViewClick((TextReplaceActivity) target, view); break;
            case 25: Utf8Activity.dispatchBackClick((Utf8Activity) target, view); break;
            case 26: ((VideoCompressActivity) target).onCompressClick(view); break;
            case 27: ((VideoMd5Activity) target).goBack(view); break;
            // Reached for every kind outside 0 to 27, so an unassigned value still casts the
            // target to VideoSearchActivity.
            default: VideoSearchActivity.onViewClick((VideoSearchActivity) target, view); break;
        }
    }
}
