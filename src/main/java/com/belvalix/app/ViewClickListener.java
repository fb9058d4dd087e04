/*
 * Lets one View.OnClickListener class serve many screens: the int picks the handler, and the
 * Object is cast to the screen that owns it, which then receives the clicked view. Indexes 0 to 14
 * go to activities and 15 goes to Home2Fragment. Any other value closes the target activity,
 * together with the activities below it in the same task, through finishAffinity. Whoever builds
 * the listener must pair the index with a target of the matching type, since a mismatch only
 * surfaces as a ClassCastException on the first click.
 */
package com.belvalix.app;

import android.app.Activity;
import android.view.View;

import com.belvalix.app.fragment.Home2Fragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int taskType;
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            // Indexes 0, 1 and 12 call instance methods on the target. The others call static
            // methods that take the target as their first argument.
            case 0:
                ((PlayerActivity) obj).showProportionMenu(view);
                return;
            case 1:
                ((PptxMaterialExtraction) obj).goBack(view);
                return;
            case 2:
                QRCodeActivity.onViewClick((QRCodeActivity) obj, view);
                return;
            case 3:
                QqVoiceActivity.onViewClick((QqVoiceActivity) obj, view);
                return;
            case 4:
                RC4Activity.onEncryptClick((RC4Activity) obj, view);
                return;
            case 5:
                RubbishActivity.onViewClick((RubbishActivity) obj, view);
                return;
            case 6:
                SearchImageActivity.onPickImageClick((SearchImageActivity) obj, view);
                return;
            case 7:
                SettingActivity.callOpenAbout((SettingActivity) obj, view);
                return;
            case 8:
                SpecialTextActivity.onViewClick((SpecialTextActivity) obj, view);
                return;
            case 9:
                SplitWordActivity.onViewClick((SplitWordActivity) obj, view);
                return;
            case 10:
                TextReplaceActivity.onViewClick((TextReplaceActivity) obj, view);
                return;
            case 11:
                Utf8Activity.dispatchDecodeClick((Utf8Activity) obj, view);
                return;
            case 12:
                ((VideoMd5Activity) obj).dedup(view);
                return;
            case 13:
                VideoWallpaperActivity.onViewClick((VideoWallpaperActivity) obj, view);
                return;
            case 14:
                VipVideoActivity.onViewClick((VipVideoActivity) obj, view);
                return;
            case 15:
                Home2Fragment.onViewClick((Home2Fragment) obj, view);
                return;
            default:
                ((Activity) obj).finishAffinity();
                return;
        }
    }

}
