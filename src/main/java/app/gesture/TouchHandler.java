/*
 * Turns the raw touch stream of a GestureView into pans, parent-intercept decisions and flings,
 * keeping per-gesture state in its fields between calls. onTouchEvent dispatches on the masked
 * action: a down starts a VelocityTracker and records the start point, moves translate the owner's
 * matrix once the touch slop is passed, a secondary pointer-up hands tracking to another finger,
 * and an up may launch a FlingRunnable bounded by the displayed rectangle. Every call ends by
 * recomputing activePointerIndex, which the next event uses to read coordinates. Panning pauses
 * while the ScaleGestureDetector built here reports a pinch in progress.
 */
package app.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchHandler {
  /**
   * Id of the finger being tracked; -1 after an up or cancel, and set from pointer 0 on each down.
   */
  public int activePointerId;
  public boolean isDragging;
  /**
   * Index of the tracked pointer, found at the end of each event and read by the next one; it is
   * -1 when that id is absent from the event.
   */
  public int activePointerIndex;
  /**
   * Origin for move deltas; until dragging starts it stays at the down point, so the slop test
   * measures total travel.
   */
  public float lastX;
  public float lastY;
  public final GestureListener listener;
  /**
   * Density-scaled pixels per second; the faster velocity axis must reach this to fling.
   */
  public final float minFlingVelocity;
  public final ScaleGestureDetector scaleDetector;
  /**
   * Density-scaled distance in pixels a touch must travel before it counts as a drag.
   */
  public final float touchSlop;
  /**
   * Present only between a down and the following up or cancel, where it is recycled and cleared.
   */
  public VelocityTracker velocityTracker;

  public final void onTouchEvent(MotionEvent event) {
    // Low byte is the action: 0 down, 1 up, 2 move, 3 cancel, 6 secondary pointer up; any other
    // action only refreshes the pointer index at the end.
    int actionMasked = event.getAction() & 0xff;
    if (actionMasked != 0) {
      if (actionMasked != 1) {
        if (actionMasked != 2) {
          if (actionMasked != 3) {
            if (actionMasked == 6) {
              // Bits 8 to 15 hold the index of the pointer that lifted.
              int actionIndex = (event.getAction() & 0xff00) >> 8;

              // Action index verification
              if (event.getPointerId(actionIndex) == this.activePointerId) {

                // Switch to non-active pointer if primary
                int newIndex = 0;
                // Falls back to pointer 0, or to pointer 1 when pointer 0 is the one lifting.
                if (actionIndex == 0) {
                  newIndex = 1;
                }

                // Update tracking metadata
                this.activePointerId = event.getPointerId(newIndex);
                // Moving the origin to the new finger keeps the next move from jumping by the gap
                // between the two fingers.
                this.lastX = event.getX(newIndex);
                this.lastY = event.getY(newIndex);
              }
            }
          } else {
            // Cancel drops the tracker without a fling; isDragging keeps its value until the next
            // down.
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
              this.velocityTracker.recycle();
              this.velocityTracker = null;
            }
          }
        } else {
          float currentX;
          float currentY = 0.0F;
          // Reads through the index saved by the previous event; if the getter throws for that
          // index, the event's first-pointer coordinates are used instead.
          int activeIndex = this.activePointerIndex;
          try {
            currentX = event.getX(activeIndex);
          } catch (Exception ignored) {
            currentX = event.getX();
          }
          try {
            currentY = event.getY(activeIndex);
          } catch (Exception ignored) {
            currentY = event.getY();
          }

          float dx = currentX - this.lastX;
          float dy = currentY - this.lastY;
          // Once true it stays true for the gesture. Example: touchSlop 8, dx 6, dy 8 gives
          // distance 10, so dragging starts.
          if (!this.isDragging) {
            float distSq = dx * dx + dy * dy;
            this.isDragging = Math.sqrt((double) distSq) >= (double) this.touchSlop;
          }

          // Drag threshold exceeded
          if (this.isDragging) {
            // Pans only while no pinch is in progress, so pinch movement does not also translate
            // the content.
            GestureView view = ((GestureView.Handler) listener).owner;
            if (!view.touchHandler.scaleDetector.isInProgress()) {
              view.matrix.postTranslate(dx, dy);
              view.applyMatrix();
              // Record whether the content is zoomed away from scale 1 while anchored at side 0 or
              // side 1; the intercept checks below read them.
              view.canPanLeft = view.anchor == 0 && view.currentScale() != 1.0F;
              view.canPanRight = view.anchor == 1 && view.currentScale() != 1.0F;
              if (view.direction == 0) {
                view.currentScale();
              }
              if (view.direction == 1) {
                view.currentScale();
              }

              // Passing false lets the parent intercept later events; true keeps them in this
              // view.
              ViewParent parent = view.view.getParent();
              if (parent != null) {
                GestureView gestureView = view;

                // Intercept if no matching gesture direction
                boolean shouldIntercept = true;

                // Check gesture direction matches detected movement
                if (gestureView.interceptEnabled && !gestureView.touchHandler.scaleDetector.isInProgress() && !gestureView.locked) {
                  int dir = gestureView.direction;
                  // Hands off when direction is 2 without fillsWidth, or, with strict set, for
                  // direction 0 with dx >= 0 or direction 1 with dx <= 0.
                  if ((dir != 2 || gestureView.fillsWidth) && (dir != 0 || !(dx >= 0.0F) || !gestureView.strict) && (dir != 1 || !(dx <= -0.0F) || !gestureView.strict)) {
                    int anchor = gestureView.anchor;
                    // At the edge, hands off for anchor 2, for canPanLeft or fillsWidth with
                    // anchor 0 when dy > 0, and for canPanRight or fillsWidth with anchor 1 when
                    // dy < 0; otherwise nothing is requested here.
                    if ((anchor != 2 || !gestureView.atEdge) && (!gestureView.canPanLeft || !(dy > 0.0F) || !gestureView.atEdge) && (!gestureView.canPanRight || !(dy < 0.0F) || !gestureView.atEdge) && (!gestureView.fillsWidth || (anchor != 0 || !(dy > 0.0F) || !gestureView.atEdge) && (anchor != 1 || !(dy < 0.0F) || !gestureView.atEdge))) {
                    } else {
                      parent.requestDisallowInterceptTouchEvent(false);
                    }
                  } else {
                    parent.requestDisallowInterceptTouchEvent(false);
                  }
                } else {
                  // With intercept off, a scale running or the view locked: keeps events unless
                  // direction is 2 with fillsWidth and strict, or 0 or 1 with neither fillsWidth
                  // nor strict.
                  int dir = gestureView.direction;
                  if ((dir != 2 || !gestureView.fillsWidth || !gestureView.strict) && ((dir != 1 && dir != 0) || gestureView.fillsWidth || gestureView.strict)) {
                    parent.requestDisallowInterceptTouchEvent(shouldIntercept);
                  } else {
                    parent.requestDisallowInterceptTouchEvent(false);
                  }
                }
              }
            }

            float runningX = currentX;
            float runningY = currentY;
            // The origin advances only while dragging, so each later delta is the step since the
            // previous move.
            this.lastX = runningX;
            this.lastY = runningY;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
              // Moves made before the slop is passed never reach the tracker.
              velocityTracker.addMovement(event);
            }
          }
        }
      } else {
        // A fling is considered only for a drag that still holds its tracker.
        this.activePointerId = -1;
        if (this.isDragging && this.velocityTracker != null) {
          float endX;
          float endY = 0.0F;
          int endIndex = this.activePointerIndex;
          try {
            endX = event.getX(endIndex);
          } catch (Exception ignored) {
            endX = event.getX();
          }
          this.lastX = endX;
          try {
            endY = event.getY(endIndex);
          } catch (Exception ignored) {
            endY = event.getY();
          }
          this.lastY = endY;
          VelocityTracker velocityTracker = this.velocityTracker;
          velocityTracker.addMovement(event);

          // Velocity threshold comparison
          velocityTracker.computeCurrentVelocity(1000);
          float vx = velocityTracker.getXVelocity();
          float vy = velocityTracker.getYVelocity();
          float maxVel = Math.max(Math.abs(vx), Math.abs(vy));
          // Example: vx -1200 and vy 300 give 1200, so with a minimum of 150 a fling starts.
          if (maxVel >= this.minFlingVelocity) {
            GestureView.Handler handler = (GestureView.Handler) this.listener;
            GestureView owner = handler.owner;
            GestureView.FlingRunnable fling = owner.new FlingRunnable(owner.view.getContext());
            owner.flingRunnable = fling;
            View view = owner.view;
            int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            // Negated because the scroller works in scroll offsets, which move opposite to the
            // finger, as startX = -rect.left shows.
            int velocityX = (int) -vx;
            int velocityY = (int) -vy;
            RectF rect = owner.displayRect();
            if (rect != null) {
              // Example: rect.left -100, width 1500, view width 1000 gives startX 100 and an x
              // range of 0 to 500; content no wider than the view pins x at startX.
              int startX = Math.round(-rect.left);
              int maxX;
              int minX;
              // Only allow horizontal travel when the content is wider than the view
              if (viewWidth < rect.width()) {
                maxX = Math.round(rect.width() - viewWidth);
                minX = 0;
              } else {
                maxX = startX;
                minX = maxX;
              }
              int startY = Math.round(-rect.top);
              int maxY;
              int minY;
              // Only allow vertical travel when the content is taller than the view
              if (viewHeight < rect.height()) {
                maxY = Math.round(rect.height() - viewHeight);
                minY = 0;
              } else {
                maxY = startY;
                minY = maxY;
              }
              fling.currentX = startX;
              fling.currentY = startY;
              // The scroller starts unless both start values already sit at their maxima.
              if (startX != maxX || startY != maxY) {
                fling.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
              }
            }
            // Posted even when displayRect returned null or no fling was started.
            view.post(owner.flingRunnable);
          }
        }

        // Runs on every up, dragging or not, so the next down starts a fresh tracker.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          this.velocityTracker = null;
        }
      }
    } else {
      // A down always tracks pointer 0 and obtains a new tracker.
      this.activePointerId = event.getPointerId(0);
      this.velocityTracker = VelocityTracker.obtain();

      // Tracker non-null safety check
      VelocityTracker tracker = this.velocityTracker;
      if (tracker != null) {
        tracker.addMovement(event);
      }
      float initX = 0.0F;
      int startIndex = this.activePointerIndex;
      try {
        initX = event.getX(startIndex);
      } catch (Exception ignored) {
        initX = event.getX();
      }
      this.lastX = initX;
      try {
        initX = event.getY(startIndex);
      } catch (Exception ignored) {
        initX = event.getY();
      }
      this.lastY = initX;
      // Each new gesture must pass the slop again before it pans.
      this.isDragging = false;
    }
    MotionEvent event2 = event;
    int pointerId = this.activePointerId;
    // With no tracked finger, pointer id 0 is looked up instead.
    if (pointerId == -1) {
      pointerId = 0;
    }
    this.activePointerIndex = event2.findPointerIndex(pointerId);
  }

  public TouchHandler(Context context, GestureView.Handler handler) {
    super();
    // -1 means no finger is tracked yet.
    activePointerId = MotionEvent.INVALID_POINTER_ID;
    ViewConfiguration config = ViewConfiguration.get(context);
    this.minFlingVelocity = (float)config.getScaledMinimumFlingVelocity();
    this.touchSlop = (float)config.getScaledTouchSlop();
    this.listener = handler;
    // The ScaleListener holds this handler and reads its listener to forward scale steps.
    ScaleListener scaleListener = new ScaleListener(this);
    this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
  }
}
