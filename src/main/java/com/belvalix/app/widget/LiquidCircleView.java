/*
 * Draws an endlessly animated spinner: a translucent white circle with a blue arc sweeping around
 * it, capped at both ends by filled dots. onMeasure sizes the circle to 80% of the smaller side
 * and derives arcBounds and strokeWidth from it, and onDraw relies on all three. Each onDraw takes
 * the animation phase from the wall-clock time since construction, then calls invalidate while the
 * view is shown, so frames keep coming.
 */
package com.belvalix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {

	public Paint paint;

	public long startTime = 0;

	public float strokeWidth;

	public float circleDiameter;

	public RectF arcBounds = null;

	public float viewWidth, viewHeight;

	public LiquidCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		arcBounds = new RectF();
		startTime = System.currentTimeMillis();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		long currentTime = System.currentTimeMillis();

		paint.setColor(0xffffffff);
		paint.setAlpha(240);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleDiameter / 2, paint);

		paint.setAlpha(255);
		paint.setColor(0xff5187f4);

		// rate is the position within a one-second cycle, from 0 up to just under 1. For example,
		// 1250 ms elapsed gives 250 % 1000 = 250, so rate is 0.25, startAngle is 0 and the sweep
		// is 90.
		float rate = (float) ((currentTime - startTime) % 1000) * 1.0F / 1000;
		float startAngle = rate * 360 - 90;
		float sweepAngle = (float) (rate * 360);
		// The sweep grows to 180 degrees at mid-cycle and then shrinks back. For example, rate
		// 0.75 gives 270, which becomes 360 - 270 = 90.
		if (rate >= 0.5) {
			sweepAngle = 360 - sweepAngle;
		}
		// Starting half the sweep before startAngle centers the arc on startAngle.
		canvas.drawArc(arcBounds, startAngle - sweepAngle / 2, sweepAngle, false, paint);
		// Adding 90 degrees and then using sin for x and minus cos for y gives the same point as
		// cos and sin of the canvas angle. This places the filled dots, of diameter strokeWidth,
		// exactly on the two arc ends as round caps.
		float left_end_x = (float) (viewWidth / 2 + circleDiameter / 2 * Math.sin((startAngle - sweepAngle / 2 + 90) * Math.PI / 180));
		float left_end_y = (float) (viewHeight / 2 - circleDiameter / 2 * Math.cos((startAngle - sweepAngle / 2 + 90) * Math.PI / 180));
		float right_end_x = (float) (viewWidth / 2 + circleDiameter / 2 * Math.sin((startAngle + sweepAngle / 2 + 90) * Math.PI / 180));
		float right_end_y = (float) (viewHeight / 2 - circleDiameter / 2 * Math.cos((startAngle + sweepAngle / 2 + 90) * Math.PI / 180));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(left_end_x, left_end_y, strokeWidth / 2, paint);
		canvas.drawCircle(right_end_x, right_end_y, strokeWidth / 2, paint);
		// Asking for another draw only while shown ends the loop once the view or an ancestor is
		// hidden.
		if (isShown()) {
			invalidate();
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = this.getMeasuredWidth();
		viewWidth = this.getMeasuredWidth();
		viewHeight = this.getMeasuredHeight();
		// The smaller side, scaled by 0.8, sets the circle. For example, a 200x300 view gives
		// diameter 160, arcBounds left 20 and right 180, and stroke 16.
		float diameter = viewWidth > viewHeight ? viewHeight : viewWidth;
		diameter *= 0.8F;
		this.circleDiameter = diameter;
		arcBounds.left = (viewWidth - circleDiameter) / 2;
		arcBounds.right = (viewWidth + circleDiameter) / 2;
		arcBounds.top = (viewHeight - circleDiameter) / 2;
		arcBounds.bottom = (viewHeight + circleDiameter) / 2;
		strokeWidth = circleDiameter / 10;
	}
}
