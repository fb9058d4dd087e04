/*
 * When a RotatePan spin animation ends, turns the pan's final rotation into a prize index and
 * passes it to LuckyWheelActivity.onSpinResult. The pan's parent must be a LuckPanLayout. Nothing
 * happens unless that parent has an AnimationEndListener set. In that case the listener re-enables
 * the start button, resets the ticker delay to 500, and normalizes rotateAngle on the pan before
 * computing the index.
 */
package com.belvalix.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belvalix.app.LuckyWheelActivity;

public final class PanAnimationEndListener extends AnimatorListenerAdapter {

  public final RotatePan pan;

  public PanAnimationEndListener( RotatePan pan) {
    this.pan = pan;
  }
  @Override public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    LuckPanLayout parent = (LuckPanLayout) this.pan.getParent();
    if(parent.getAnimationEndListener()!=null){
      parent.setStartBtnEnable(true);
      parent.setDelayTime(500);
      RotatePan rotatePan=this.pan;
      // The two modulo steps map any int, including negatives, into 0..359. For example, -30 % 360
      // = -30, and then (-30 + 360) % 360 = 330.
      rotatePan.rotateAngle = rotatePan.rotateAngle % 360;
      rotatePan.rotateAngle = (rotatePan.rotateAngle + 360) % 360;
      int startAngle = rotatePan.rotateAngle;
      // Integer division gives the sector under the angle. For example, 330 / 60 = 5 when each
      // item spans 60 degrees.
      startAngle = startAngle / rotatePan.itemAngle;
      int position;
      switch (rotatePan.itemCount) {
        case 2:
        case 7:
        case 9:
        case 10:
          // For these counts the sector is counted backward from half the item count, then shifted
          // by one with wraparound. With 10 items, sector 2 gives 5 - 2 = 3, then 4. Sector 6
          // gives 10 - 6 + 5 = 9, which wraps to 0.
          if (startAngle < 0 || startAngle > rotatePan.itemCount / 2) {
            position = rotatePan.itemCount - startAngle + rotatePan.itemCount / 2;
          } else {
            position = rotatePan.itemCount / 2 - startAngle;
          }
          if (position == rotatePan.itemCount - 1) {
            position = 0;
          } else {
            position = position + 1;
          }
          break;
        case 4:
          // With four items the offset is one less and no shift follows. Sector 0 gives 2 - 0 - 1
          // = 1, and sector 3 gives 4 - 3 - 1 + 2 = 2.
          if (startAngle + 1 < 0 || startAngle + 1 > rotatePan.itemCount / 2) {
            position = rotatePan.itemCount - startAngle - 1 + rotatePan.itemCount / 2;
          } else {
            position = rotatePan.itemCount / 2 - startAngle - 1;
          }
          break;
        default:
          // Other counts use the same formula without the shift. For example, with six items,
          // sector 5 exceeds 3, so 6 - 5 + 3 = 4.
          if (startAngle < 0 || startAngle > rotatePan.itemCount / 2) {
            position = rotatePan.itemCount - startAngle + rotatePan.itemCount / 2;
          } else {
            position = rotatePan.itemCount / 2 - startAngle;
          }
      }
      LuckyWheelActivity.onSpinResult(position);
    }
  }
}
