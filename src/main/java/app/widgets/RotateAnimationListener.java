/*
 * Animator listener that copies each animated integer into the pan's rotation angle and then
 * requests a redraw on the next animation frame. For example, -30 becomes (-30 % 360 + 360) % 360
 * = 330.
 */
package app.widgets;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.belvalix.app.widget.RotatePan;

public final class RotateAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final RotatePan pan;

    public RotateAnimationListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Normalize the angle into [0, 360)
        pan.angle = (((Integer) animation.getAnimatedValue()) % 360 + 360) % 360;
        ViewCompat.postInvalidateOnAnimation(pan);
    }
}
