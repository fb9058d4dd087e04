/*
 * Uses the same dispatch scheme as AppCompatActivityClickListener but with its own numbering: kind
 * selects one of thirty handlers, and the stored activity is cast to that branch's class when the
 * click arrives. The two classes share constructor shape and fields but map kinds to different
 * handlers, so a kind must be read against this table. Both fields are final, so the handler an
 * instance calls is fixed for its whole life.
 */
package com.belvalix.app;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click listener that forwards to the static handler of the activity selected by {@code kind}.
 */
public final class AppCompatActivityDispatchListener implements View.OnClickListener {

    /**
     * Values 0 to 28 pick an explicit branch; anything else routes to QRCodeActivity.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public AppCompatActivityDispatchListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Example: an Md5Activity registered here with kind 14 calls onHashClick; using kind 14
        // with AppCompatActivityClickListener casts to LevelActivity instead and fails.
        switch (kind) {
            case 0: ArticleCreateActivity.onBackClick((ArticleCreateActivity) activity, view); break;
            case 1: ((Base64Activity) activity).goBack(view); break;
            case 2: BiliBiliActivity.onActionClick((BiliBiliActivity) activity, view); break;
            case 3: DateCalculatorActivity.onActionClick((DateCalculatorActivity) activity, view); break;
            case 4: ((DeWatermark1Activity) activity).parseInputUrl(view); break;
            case 5: ((DrawActivity) activity).onFirstModeClicked(view); break;
            case 6: ExtractAudioActivity.onActionClick((ExtractAudioActivity) activity, view); break;
            case 7: GetDomainRegActivity.checkDomain((GetDomainRegActivity) activity, view); break;
            case 8: IconPictureActivity.onActionClick((IconPictureActivity) activity, view); break;
            case 9: ((IdiomActivity) activity).searchIdiom(view); break;
            case 10: KSongActivity.onCopyClick((KSongActivity) activity, view); break;
            case 11: LedActivity.onActionClick((LedActivity) activity, view); break;
            case 12: LiveChinaActivity.onActionClick((LiveChinaActivity) activity, view); break;
            case 13: ((MainActivity) activity).onDrawerItemClick(view); break;
            case 14: ((Md5Activity) activity).onHashClick(view); break;
            case 15: ((MorseCodeActivity) activity).onButton1Click(view); break;
            case 16: MusicActivity.onActionClick((MusicActivity) activity, view); break;
            case 17: PictureBlurActivity.onBackClicked((PictureBlurActivity) activity, view); break;
            case 18: PictureClipping.dispatchGoBack((PictureClipping) activity, view); break;
            case 19: PictureColoringActivity.handleStartColoringClick((PictureColoringActivity) activity, view); break;
            case 20: PictureCompressActivity.onActionClick((PictureCompressActivity) activity, view); break;
            case 21: ((PictureEncryptActivity) activity).onEncryptClicked(view); break;
            case 22: PictureGreyActivity.onActionClick((PictureGreyActivity) activity, view); break;
            case 23: ((PictureTalmeVikActivity) activity).handleSaveClick(view); break;
            case 24: PicturePixelActivity.onActionClick((PicturePixelActivity) activity, view); break;
            case 25: PictureSystemClipping.pickImage((PictureSystemClipping) activity, view); break;
            case 26: PictureTextActivity.showColorDialog((PictureTextActivity) activity, view); break;
            case 27: PlayerActivity.onFinishClicked((PlayerActivity) activity, view); break;
            case 28: ((PptxMaterialExtraction) activity).pickFile(view); break;
            // Every kind outside 0 to 28 ends here and requires a QRCodeActivity.
            default: QRCodeActivity.onActionClick((QRCodeActivity) activity, view); break;
        }
    }
}
