/*
 * Scales and fades a view between a shrunk, transparent state (0.85 scale, alpha 0) and its full
 * size. resetScale() puts the view into the shrunk state and, once the view is measured, sets the
 * scaling pivot from the inherited pivot ordinal. show() grows the view back with a slight
 * overshoot. hide() shrinks it again and attaches a ResultCallback listener. The view, duration
 * and pivot all come from AnimatorBase.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import anim.AnimationListener;

public final class ScaleAnimator extends AnimatorBase {
   @Override
   public final void hide() {
      // Skipped while hidden is set, so repeated hide() calls do not restart the shrink.
      if (!this.hidden) {
         ViewPropertyAnimator animator = this.view
            .animate()
            .scaleX(0.85F)
            .scaleY(0.85F)
            .alpha(0.0F)
            .setDuration(this.duration)
            .setInterpolator(new FastOutSlowInInterpolator());
         animator.setListener(new ResultCallback(this));
         animator.start();
      }
   }

   public ScaleAnimator(View view, int duration, AnimationListener listener) {
      super(view, duration, listener);
   }

   @Override
   public final void show() {
      // Posted to the view's queue, so the grow runs after runnables already queued there, such as
      // the pivot setup from an earlier resetScale().
      super.view.post(new Runnable() {
         @Override
         public final void run() {
            // OvershootInterpolator with tension 1.0 carries the scale a little past 1.0 before
            // settling back.
            ScaleAnimator.super.view.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(ScaleAnimator.super.duration).setInterpolator(new OvershootInterpolator(1.0F)).start();
         }
      });
   }

   @Override
   public final void resetScale() {
      // Applied immediately and matching the end state of hide(), so a later show() animates from
      // 0.85 scale and alpha 0.
      super.view.setScaleX(0.85F);
      super.view.setScaleY(0.85F);
      super.view.setAlpha(0.0F);
      // Pivot placement is deferred with post() because getMeasuredWidth() and getMeasuredHeight()
      // can still be 0 before the view has been measured.
      super.view.post(new Runnable() {
         @Override
         public final void run() {
            // 按锚点位置设置缩放中心
            int ordinal = ScaleAnimator.super.pivot.ordinal();
            // Ordinal 0 centres the pivot, 1 uses the top-left corner, 2 top-right, 3 bottom-left
            // and 4 bottom-right; any other ordinal leaves the pivot unchanged. For a 200×100
            // view, ordinal 0 gives (100, 50) and ordinal 4 gives (200, 100).
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        if (ordinal == 4) {
                           ScaleAnimator.super.view.setPivotX(ScaleAnimator.super.view.getMeasuredWidth());
                           ScaleAnimator.super.view.setPivotY(ScaleAnimator.super.view.getMeasuredHeight());
                        }
                     } else {
                        ScaleAnimator.super.view.setPivotX(0.0F);
                        ScaleAnimator.super.view.setPivotY(ScaleAnimator.super.view.getMeasuredHeight());
                     }
                  } else {
                     ScaleAnimator.super.view.setPivotX(ScaleAnimator.super.view.getMeasuredWidth());
                     ScaleAnimator.super.view.setPivotY(0.0F);
                  }
               } else {
                  ScaleAnimator.super.view.setPivotX(0.0F);
                  ScaleAnimator.super.view.setPivotY(0.0F);
               }
            } else {
               ScaleAnimator.super.view.setPivotX(ScaleAnimator.super.view.getMeasuredWidth() / 2.0F);
               ScaleAnimator.super.view.setPivotY(ScaleAnimator.super.view.getMeasuredHeight() / 2.0F);
            }
         }
      });
   }
}
