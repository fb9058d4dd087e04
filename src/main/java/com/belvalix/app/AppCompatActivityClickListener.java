/*
 * Dispatches a click to one of thirty activity handlers chosen by kind, casting the stored
 * AppCompatActivity to the class that branch needs. Because the field is typed AppCompatActivity,
 * the compiler rejects targets outside that hierarchy, but the subclass must still match the kind
 * at runtime. Some activities, such as MainActivity, appear here and in the sibling listeners
 * under different kind numbers, so a kind value has meaning only within this class.
 */
package com.belvalix.app;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click listener that forwards to the static handler of the activity selected by {@code kind}.
 */
public final class AppCompatActivityClickListener implements View.OnClickListener {

    /**
     * Values 0 to 28 select a case; any other value takes the default PictureWaterActivity branch.
     */
    public final int kind;
    public final AppCompatActivity activity;

    /**
     * The parameter order is activity then kind, the reverse of ActivityClickListener's
     * constructor, although both classes store the same pair.
     */
    public AppCompatActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Example: kind 16 with a MainActivity calls onDrawerItemClick, the same handler
        // ActivityClickListener reaches with kind 8; passing a MainActivity with kind 15 instead
        // throws ClassCastException at the LuckyWheelActivity cast.
        switch (kind) {
            case 0: AboutActivity.onNavigationClick((AboutActivity) activity, view); break;
            case 1: BiliBiliActivity.onButtonClick((BiliBiliActivity) activity, view); break;
            case 2: ClockActivity.onButtonClick((ClockActivity) activity, view); break;
            case 3: DateCalculatorActivity.onButtonClick((DateCalculatorActivity) activity, view); break;
            case 4: ((DeWatermark2Activity) activity).goBack(view); break;
            case 5: DeWatermarkActivity.onButtonClick((DeWatermarkActivity) activity, view); break;
            case 6: ((DrawActivity) activity).onRedoClicked(view); break;
            case 7: ExtractAudioActivity.onButtonClick((ExtractAudioActivity) activity, view); break;
            case 8: GetDomainRegActivity.goBack((GetDomainRegActivity) activity, view); break;
            case 9: GifimageSynthesis.onButtonClick((GifimageSynthesis) activity, view); break;
            case 10: IconSearchActivity.onButtonClick((IconSearchActivity) activity, view); break;
            case 11: IdiomActivity.onBackClick((IdiomActivity) activity, view); break;
            case 12: KSongActivity.onFabClick((KSongActivity) activity, view); break;
            case 13: LedActivity.onButtonClick((LedActivity) activity, view); break;
            case 14: LevelActivity.onButtonClick((LevelActivity) activity, view); break;
            case 15: ((LuckyWheelActivity) activity).onAddNamesClick(view); break;
            case 16: ((MainActivity) activity).onDrawerItemClick(view); break;
            case 17: ((Md5Activity) activity).onNavigateUp(view); break;
            case 18: MorseCodeActivity.onButtonClick((MorseCodeActivity) activity, view); break;
            case 19: MusicActivity.onButtonClick((MusicActivity) activity, view); break;
            case 20: PhotoViewActivity.onWallpaperClicked((PhotoViewActivity) activity, view); break;
            case 21: PictureColoringActivity.handlePickImageClick((PictureColoringActivity) activity, view); break;
            case 22: PictureCompressActivity.onButtonClick((PictureCompressActivity) activity, view); break;
            case 23: ((PictureEncryptActivity) activity).onPickImageClicked(view); break;
            case 24: PictureGreyActivity.onButtonClick((PictureGreyActivity) activity, view); break;
            case 25: ((PictureTalmeVikActivity) activity).handleProcess(view); break;
            case 26: PicturePixelActivity.onButtonClick((PicturePixelActivity) activity, view); break;
            case 27: PictureSystemClipping.handleBack((PictureSystemClipping) activity, view); break;
            case 28: PictureTextActivity.startConvert((PictureTextActivity) activity, view); break;
            // Reached for any kind outside 0 to 28, so the activity must then be a
            // PictureWaterActivity.
            default: PictureWaterActivity.onButtonClick((PictureWaterActivity) activity, view); break;
        }
    }
}
