/*
 * Draws a level target: a fixed outer ring and an inner ring around a center point, plus a dot at
 * touchPoint whenever one is set. The constructor reads colors and sizes from styled attributes
 * into fields and builds one Paint per shape. onMeasure sets center, which onDraw and isOutside
 * then measure against. On each draw, when the dot is within one pixel of center on both axes, the
 * dot and inner ring switch to levelColor and the vibrator is pulsed.
 */
package com.belvalix.app.widget;

import helper.ContextServiceHelper;

import strings.StringDecoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.belvalix.app.R;

public class LevelView extends View {
  public float dotRadius;

  public int dotColor;

  public Paint dotPaint;

  public float ringStrokeWidth;

  public int ringColor;

  public float ringRadius = 0;

  public Paint ringPaint;

  public PointF touchPoint;

  public Vibrator vibrator;

  public Paint outerRingPaint;

  public float outerStrokeWidth;

  public int outerRingColor;

  public float outerRadius;

  public int levelColor;

  public final PointF center = new PointF();

  public LevelView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Each attribute falls back to the field's current value, which is 0 at this point, so an
    // unset color or size stays 0. The values are copied into fields before recycle releases the
    // array.
    TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.styleSecondaryIds, 0, 0);

    outerRingColor = t.getColor(R.styleable.styleSecondaryIds_msgLengthKey, outerRingColor);
    dotColor = t.getColor(R.styleable.styleSecondaryIds_aquaIdKey, dotColor);
    ringColor = t.getColor(R.styleable.styleSecondaryIds_orangeKey, ringColor);
    levelColor = t.getColor(R.styleable.styleSecondaryIds_orangeColorKey, levelColor);
    ringRadius = t.getDimension(R.styleable.styleSecondaryIds_textSizeKey, ringRadius);
    dotRadius = t.getDimension(R.styleable.styleSecondaryIds_aquaKey, dotRadius);
    ringStrokeWidth = t.getDimension(R.styleable.styleSecondaryIds_orangeIdKey, ringStrokeWidth);
    outerStrokeWidth = t.getDimension(R.styleable.styleSecondaryIds_msgLengthIdKey, outerStrokeWidth);
    outerRadius = t.getDimension(R.styleable.styleSecondaryIds_msgIdKey, outerRadius);
    t.recycle();

    dotPaint = new Paint();
    dotPaint.setColor(dotColor);
    dotPaint.setStyle(Paint.Style.FILL);
    dotPaint.setAntiAlias(true);

    ringPaint = new Paint();
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setColor(ringColor);
    ringPaint.setStrokeWidth(ringStrokeWidth);
    ringPaint.setAntiAlias(true);

    outerRingPaint = new Paint();
    outerRingPaint.setColor(outerRingColor);
    outerRingPaint.setStyle(Paint.Style.STROKE);
    outerRingPaint.setStrokeWidth(outerStrokeWidth);
    outerRingPaint.setAntiAlias(true);

    // The service name comes from StringDecoder, and onDraw calls vibrate on this reference
    // whenever the level condition holds.
    this.vibrator = (Vibrator) getContext().getSystemService(StringDecoder.decode(""));
  }

  /**
   * Returned as they are by getPitchAngle and getRollAngle.
   */
  public double pitch = -90, roll = -90;

  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int ringColor1;
    int dotColor1;
    // Level means the dot is less than one pixel from center on each axis separately. For example,
    // a dot at (100.5, 99.2) with center (100, 100) counts as level. With no touchPoint, the view
    // is never level.
    boolean isLevel = touchPoint != null && Math.abs(touchPoint.x - center.x) < 1 && Math.abs(touchPoint.y - center.y) < 1;
    ringColor1 = isLevel ? levelColor : ringColor;
    dotColor1 = isLevel ? levelColor : dotColor;
    if (isLevel) {
       // A 10 ms pulse is requested on every frame drawn while level, so repeated redraws give
       // repeated pulses.
       vibrator.vibrate(10);
    }
    // Colors are reset on the shared paints every frame, so leaving level restores dotColor and
    // ringColor.
    dotPaint.setColor(dotColor1);
    ringPaint.setColor(ringColor1);

    // The outer ring is drawn first, then the inner ring, then the dot, so the dot is painted on
    // top.
    canvas.drawCircle(center.x, center.y, outerRadius, outerRingPaint);
    canvas.drawCircle(center.x, center.y, ringRadius, ringPaint);
    if (touchPoint != null) canvas.drawCircle(touchPoint.x, touchPoint.y, dotRadius, dotPaint);
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The incoming specs are passed as sizes to makeMeasureSpec with UNSPECIFIED mode. The smaller
    // result is taken, and half of it becomes both center coordinates.
    int width = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
    int height = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
    int size = Math.min(width, height);
    int canvasCenter = size / 2;
    center.set(canvasCenter, canvasCenter);
  }

  public final boolean isOutside(float radius, PointF point) {
    final float dis =
        ContextServiceHelper.squaredDistance(center.y, point.y, center.y - point.y, (point.x - center.x) * (point.x - center.x));
    // Returns true only when the helper's result is strictly greater than radius squared, so a
    // value exactly equal to radius squared counts as inside.
    return dis - radius * radius > 0;
  }

  public double getPitchAngle() {
    return pitch;
  }

  public double getRollAngle() {
    return roll;
  }
}
