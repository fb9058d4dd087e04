/*
 * Sends clicks from a set of tool screens to their handlers through one listener class. kind
 * selects the handler, and target is cast to that screen's type and then either passed to the
 * handler or called directly, with the clicked view. A target of the wrong type for its kind
 * throws ClassCastException on click, and every kind beyond 11, plus any negative kind, goes to
 * Home2Fragment.onToolClick.
 */
package com.belvalix.app;

import android.view.View;

import com.belvalix.app.fragment.Home2Fragment;

/**
 * 统一的 OnClickListener(调度托管)，通过 kind 区分不同目标类/方法调用
 */
public final class ToolClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind comes before target, in the same order MultiClickDispatcher uses.
     */
    public ToolClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                RelativeActivity.onViewClick((RelativeActivity) target, v);
                break;
            case 1:
                SearchImageActivity.onBackClick((SearchImageActivity) target, v);
                break;
            case 2:
                SettingActivity.callCheckUpdate((SettingActivity) target, v);
                break;
            case 3:
                ShortUrlActivity.dispatchBackClick((ShortUrlActivity) target, v);
                break;
            case 4:
                SpecialTextActivity.onViewClick((SpecialTextActivity) target, v);
                break;
            case 5:
                SplitWordActivity.onViewClick((SplitWordActivity) target, v);
                break;
            case 6:
                TextReplaceActivity.onViewClick((TextReplaceActivity) target, v);
                break;
            case 7:
                TransactionActivity.onViewClick((TransactionActivity) target, v);
                break;
            case 8:
                Utf8Activity.dispatchEncodeClick((Utf8Activity) target, v);
                break;
            // Unlike most cases, this calls an instance method on the target rather than a static
            // handler that takes the target.
            case 9:
                ((VideoMd5Activity) target).pickVideo(v);
                break;
            case 10:
                VipVideoActivity.onViewClick((VipVideoActivity) target, v);
                break;
            case 11:
                WallpaperActivity.handleBackClick((WallpaperActivity) target, v);
                break;
            default:
                Home2Fragment.onToolClick((Home2Fragment) target, v);
                break;
        }
    }
}
