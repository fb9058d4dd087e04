/*
 * Routes a View click to one of thirty screen handlers, so that one listener class can serve many
 * activities. The kind value given at construction picks the case, and target is cast to the
 * matching screen type before that screen's handler receives the clicked view. Cases 0 through 28
 * each name one type, and any other kind, including a negative one, falls to the
 * PictureWaterActivity case. Because kind and target are final and set once, each instance
 * dispatches to the same handler on every click.
 */
package com.belvalix.app;

import android.view.View;

public final class ActivityClickListener2 implements View.OnClickListener{
    /**
     * Selects the switch case in onClick. It must agree with the runtime type of target, or the
     * cast in that case throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object so that one field can carry any of the supported screens. It is cast only
     * when a click arrives.
     */
    public final Object target;
    /**
     * Stores the pair without checking it, so a mismatched kind and target shows up only at the
     * first click.
     */
    public ActivityClickListener2(final int kind, final Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view){
        // About half the cases pass the activity to a static method of its class, and the rest
        // call an instance method. In both forms the clicked view is forwarded so the handler can
        // tell which control fired.
        switch (kind) {
            case 0:{
                ArticleCreateActivity activity = (ArticleCreateActivity)target;
                ArticleCreateActivity.onGenerateClick(activity, view);
                break;
            }
            case 1:{
                Base64Activity activity = (Base64Activity)target;
                activity.decodeText(view);
                break;
            }
            case 2:{
                BrowserActivity activity = (BrowserActivity)target;
                BrowserActivity.onViewClick(activity, view);
                break;
            }
            case 3:{
                CollectActivity activity = (CollectActivity)target;
                CollectActivity.onViewClick(activity, view);
                break;
            }
            case 4:{
                ColorPictureActivity activity = (ColorPictureActivity)target;
                activity.pickColor(view);
                break;
            }
            case 5:{
                DeWatermark1Activity activity = (DeWatermark1Activity)target;
                activity.copyVideoUrl(view);
                break;
            }
            case 6:{
                DeWatermark2Activity activity = (DeWatermark2Activity)target;
                activity.fetchVideoInfo(view);
                break;
            }
            case 7:{
                DrawActivity activity = (DrawActivity)target;
                activity.onSecondModeClicked(view);
                break;
            }
            case 8:{
                ExtractAudioActivity activity = (ExtractAudioActivity)target;
                ExtractAudioActivity.onViewClick(activity, view);
                break;
            }
            case 9:{
                GifActivity activity = (GifActivity)target;
                GifActivity.goBack(activity, view);
                break;
            }
            case 10:{
                GifmakerPictureActivity activity = (GifmakerPictureActivity)target;
                GifmakerPictureActivity.onViewClick(activity, view);
                break;
            }
            case 11:{
                IconPictureActivity activity = (IconPictureActivity)target;
                IconPictureActivity.onViewClick(activity, view);
                break;
            }
            case 12:{
                IpSiteActivity activity = (IpSiteActivity)target;
                IpSiteActivity.onBackClick(activity, view);
                break;
            }
            case 13:{
                LanzouActivity activity = (LanzouActivity)target;
                LanzouActivity.onNavigationClick(activity, view);
                break;
            }
            case 14:{
                LuckyWheelActivity activity = (LuckyWheelActivity)target;
                activity.onSpinClick(view);
                break;
            }
            case 15:{
                Md5Activity activity = (Md5Activity)target;
                activity.onCopyClick(view);
                break;
            }
            case 16:{
                MorseCodeActivity activity = (MorseCodeActivity)target;
                MorseCodeActivity.onViewClick(activity, view);
                break;
            }
            case 17:{
                // Kind 17 is the only case whose target is a dialog nested in MusicActivity rather
                // than an activity.
                MusicActivity.MusicPlayerDialog dialog = (MusicActivity.MusicPlayerDialog)target;
                MusicActivity.MusicPlayerDialog.onViewClick(dialog, view);
                break;
            }
            case 18:{
                MusicPlayerActivity activity = (MusicPlayerActivity)target;
                MusicPlayerActivity.onViewClick(activity, view);
                break;
            }
            case 19:{
                NeteaseSongActivity activity = (NeteaseSongActivity)target;
                NeteaseSongActivity.onViewClick(activity, view);
                break;
            }
            case 20:{
                OnlineClassesActivity activity = (OnlineClassesActivity)target;
                OnlineClassesActivity.onNavigationClick(activity, view);
                break;
            }
            case 21:{
                PictureBlurActivity activity = (PictureBlurActivity)target;
                PictureBlurActivity.onPickClicked(activity, view);
                break;
            }
            case 22:{
                // Kind 22 targets PictureClipping, a different type from the PictureSystemClipping
                // handled by kind 27.
                PictureClipping activity = (PictureClipping)target;
                PictureClipping.onViewClick(activity, view);
                break;
            }
            case 23:{
                PictureCompressActivity activity = (PictureCompressActivity)target;
                PictureCompressActivity.onViewClick(activity, view);
                break;
            }
            case 24:{
                PictureEncryptActivity activity = (PictureEncryptActivity)target;
                activity.onDecryptClicked(view);
                break;
            }
            case 25:{
                PictureGreyActivity activity = (PictureGreyActivity)target;
                PictureGreyActivity.onViewClick(activity, view);
                break;
            }
            case 26:{
                PicturePixelActivity activity = (PicturePixelActivity)target;
                PicturePixelActivity.onViewClick(activity, view);
                break;
            }
            case 27:{
                PictureSystemClipping activity = (PictureSystemClipping)target;
                PictureSystemClipping.cropImage(activity, view);
                break;
            }
            case 28:{
                PictureUrlActivity activity = (PictureUrlActivity)target;
                PictureUrlActivity.onViewClick(activity, view);
                break;
            }
            // Any kind outside 0 to 28 lands here, for example 29 or -1. A wrong kind therefore
            // surfaces as a failed cast to PictureWaterActivity.
            default:{
                PictureWaterActivity activity = (PictureWaterActivity)target;
                PictureWaterActivity.onViewClick(activity, view);
                break;
            }
        }
    }
}
