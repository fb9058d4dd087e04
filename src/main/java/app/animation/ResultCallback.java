package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResultCallback extends AnimatorListenerAdapter {
    private final AnimatorBase animator;

    public ResultCallback(AnimatorBase animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.hidden = true;
        if (animator.listener != null) {
            animator.listener.onHidden();
        }
    }
}
