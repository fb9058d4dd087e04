/*
 * Click listener that routes a click to one of fifteen screens, with kind choosing the handler and
 * target holding that screen, cast to the type the branch expects. Most branches call a static
 * back handler with the screen and view, and two call goBack on the instance. Kinds 1 and 8
 * trigger copy actions and kind 4 a shorten action instead of navigation. Kind 13 goes to
 * Home1Fragment, and every value outside 0 to 13 goes to Home2Fragment.
 */
package com.belvalix.app;

import android.view.View;

import com.belvalix.app.fragment.Home1Fragment;
import com.belvalix.app.fragment.Home2Fragment;

public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Kind and target must be paired: a target of another type than its branch expects throws
     * ClassCastException on click, not here.
     */
    public NavClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QqVoiceActivity.onBackClick((QqVoiceActivity) this.target, view);
                return;
            case 1:
                RC4Activity.onCopyClick((RC4Activity) this.target, view);
                return;
            case 2:
                RubbishActivity.onBackClick((RubbishActivity) this.target, view);
                return;
            case 3:
                Sgame2Activity.onBackClick((Sgame2Activity) this.target, view);
                return;
            case 4:
                ShortUrlActivity.dispatchShortenClick((ShortUrlActivity) this.target, view);
                return;
            case 5:
                SpecialTextActivity.onBackClick((SpecialTextActivity) this.target, view);
                return;
            case 6:
                StepCountActivity.onBackClick((StepCountActivity) this.target, view);
                return;
            case 7:
                TransactionActivity.onBackClick((TransactionActivity) this.target, view);
                return;
            case 8:
                Utf8Activity.dispatchCopyClick((Utf8Activity) this.target, view);
                return;
            case 9:
                VideoDetailsActivity.onBackClick((VideoDetailsActivity) this.target, view);
                return;
            case 10:
                ((VideoMute) this.target).goBack(view);
                return;
            case 11:
                VipVideoActivity.onBackClick((VipVideoActivity) this.target, view);
                return;
            case 12:
                ((WebCodeActivity) this.target).goBack(view);
                return;
            case 13:
                Home1Fragment.onViewClick((Home1Fragment) this.target, view);
                return;
            default:
                Home2Fragment.onViewClick((Home2Fragment) this.target, view);
                return;
        }
    }
}
