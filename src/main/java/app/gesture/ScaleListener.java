/*
 * Receives pinch updates from the ScaleGestureDetector that TouchHandler builds, and forwards each
 * usable scale factor with its focus point to the GestureView.Handler held by that TouchHandler;
 * begin always accepts the gesture and end does nothing.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
  public final TouchHandler touchHandler;

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    float scaleFactor = detector.getScaleFactor();

    // Invalid scale factor check
    if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
      // Leaving the step unhandled makes the detector measure the next factor from the last
      // handled step.
      return false;
    }

    // Negative scale rejection
    if (scaleFactor >= 0.0F) {
      // Zero passes this check; negative factors are dropped but still reported as handled.
      GestureListener handler = this.touchHandler.listener;
      float focusX = detector.getFocusX();
      float focusY = detector.getFocusY();
      ((GestureView.Handler) handler).onScale(scaleFactor, focusX, focusY);
    }
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {}

  public ScaleListener(TouchHandler touchHandler) {
    this.touchHandler = touchHandler;
  }
}
