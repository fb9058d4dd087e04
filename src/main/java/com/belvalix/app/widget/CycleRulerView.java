/*
 * Draws a 0–180 degree protractor: a white upper half-disc with ticks and labels, an outline, a
 * line from the centre toward the touch, and a round badge showing the angle. Touch down and move
 * events go through setPointerTarget. It turns the touch position into a point on the arc radius
 * and a whole degree, stores them in pointer and degrees, and invalidates, and onDraw reads them
 * back. onDraw recomputes viewWidth, viewHeight, radius and arcOffset, which setPointerTarget
 * reads, so touch handling relies on at least one draw pass having run.
 */
package com.belvalix.app.widget;

import helper.ContextServiceHelper;

import strings.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.belvalix.app.R;

public class CycleRulerView extends View {
    public int viewHeight;
    /**
     * Vertical margin that centres the half-disc (height width/2) in the view: (height −
     * width/2)/2.
     */
    public float arcOffset;
    public int viewWidth;
    public float radius;
    public float tickLength;
    public float smallTextSize;
    public float large;
    /**
     * Angle shown in the badge, counted from the left end of the flat edge over the top.
     */
    public int degrees;
    public float unit;
    public float strokeWidth;
    public float outCircleRadius;
    public float inCircleRadius;

    @SuppressWarnings("deprecation")
    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Screen density from the display metrics feeds the dp conversions below.
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, dm);//大刻度线长度
        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, dm);//小字号
        outCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f, dm);//外圆
        inCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, dm);//内圆
        // The result is not stored.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dm);//外圆的宽带 4f
        large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, dm);//角度大字号
        unit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);//单位
    }

    /**
     * The centre is the midpoint of the half-disc's flat edge. Touches below it are clamped onto
     * that line, so the angle stays in the upper half. Example: a 400×400 view has arcOffset 100
     * and centre (200, 300). A touch at (100, 200) gives dx −100, dy −100, pointer (−141, −141)
     * and 45 degrees. A touch at (300, 200) gives atan(−1) = −45, plus 180, which is 135.
     */
    public final void setPointerTarget(Point object) {
        float ovalCenterX = viewWidth / 2f;
        float ovalCenterY = viewHeight - arcOffset;
        if (object.offsetY > ovalCenterY) {
            object.offsetY = ovalCenterY;
        }
        float targetCenterX = object.offsetX - ovalCenterX;
        float targetCenterY = object.offsetY - ovalCenterY;
        double length = Math.sqrt(targetCenterX * targetCenterX + targetCenterY * targetCenterY);
        pointer = new Point((float) (radius * (targetCenterX / length)), (float) (radius * (targetCenterY / length)));
        // When dx is 0, dy/dx is −Infinity, atan gives −90, and the +180 branch turns it into 90
        // for a touch straight above the centre.
        degrees = (int) Math.round(Math.atan(targetCenterY / targetCenterX) / Math.PI * 180);
        if (targetCenterX >= 0) {
            degrees = degrees + 180;
        }
        invalidate();
    }

    /**
     * Null until the first touch, so onDraw skips the centre line until then.
     */
    public Point pointer;//定义坐标点

    @Override
    public final void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();

        // Half the width, so the half-disc and the tick circle span the full view width.
        radius = viewWidth / 2f;//半径
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);//画笔颜色_
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.FILL);
        arcOffset = (viewHeight - viewWidth / 2f) / 2f;

        //半圆的的位置
        RectF rectf = new RectF(0f, arcOffset, viewWidth, arcOffset + viewWidth);
        // Start 180 and sweep 180 fill the upper half of the circle, with its flat edge at y =
        // arcOffset + width/2.
        canvas.drawArc(rectf, 360 - 180, 180, true, paint);

        Paint clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        clearPaint.setStyle(Paint.Style.FILL);
        // 1 << 30 is 0x40000000, black at alpha 0x40. SRC_OUT keeps the source scaled by (1 −
        // destination alpha), so the result per pixel depends on what was drawn beneath.
        clearPaint.setColor(1 << 30);
        canvas.drawRect(new RectF(0, 0, viewWidth, viewHeight), clearPaint);

        canvas.save();
        // Same centre that setPointerTarget uses, so pointer coordinates can be drawn directly.
        canvas.translate(viewWidth / 2, viewHeight - arcOffset);

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(getResources().getColor(R.color.dial_accent));//表盘的颜色
        paint2.setStrokeWidth(2f);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(smallTextSize);
        textPaint.setColor(getResources().getColor(R.color.dial_accent));

        //刻度线，每10度标注数字
        for (int i = 1; i < 180; i++) {
            Point point1 = CycleRulerView.polarToPoint(i, radius);
            float startOffsetX = point1.offsetX;
            float startOffsetY = point1.offsetY;
            float endOffsetX = radius - tickLength / 2;
            float endOffsetY = 0;
            if (i % 5 == 0) {
                if (i % 2 == 0) {//偶数
                    endOffsetX = radius - tickLength;
                    String tem = String.valueOf(i);//偶数对应的度数编号
                    // Labels sit 1.25 text sizes further in than the long ticks.
                    endOffsetY = radius - tickLength - smallTextSize * 5f / 4;//数字所在的半径
                    // The text runs along a segment as long as the label and tangent to the arc.
                    // Example: at i = 30, tan = 60, and the direction (cos 60, −sin 60) is
                    // perpendicular to the radius (−0.866, −0.5). At i = 90 the segment is
                    // horizontal.
                    float tan = Math.abs(90 - i);//度数计算
                    double wid = (double) textPaint.measureText(tem);//求解度数的长
                    double h = Math.abs((float) (wid * Math.sin(((double) tan / 180f) * Math.PI)));//文字在竖直方向的投影
                    double v = Math.abs((float) (wid * Math.cos(((double) tan / 180f) * Math.PI))); //文字在水平方向的投影
                    Point startPoint, endPoint;
                    Point point = CycleRulerView.polarToPoint(i, endOffsetY);
                    // The left half runs up-right and the right half runs down-right, so labels
                    // read left to right along the curve.
                    if (i < 90) {
                        startPoint = new Point(-point.offsetX + (float) (v / 2), -point.offsetY - (float) (h / 2));
                        endPoint = new Point(-point.offsetX - (float) (v / 2), -point.offsetY + (float) (h / 2));
                    } else {
                        startPoint = new Point(-point.offsetX + (float) (v / 2), -point.offsetY + (float) (h / 2));
                        endPoint = new Point(-point.offsetX - (float) (v / 2), -point.offsetY - (float) (h / 2));
                    }
                    Path path = new Path();
                    path.moveTo(endPoint.offsetX, endPoint.offsetY);
                    path.lineTo(startPoint.offsetX, startPoint.offsetY);
                    canvas.drawTextOnPath(tem, path, 0, 0, textPaint);
                } else {//奇数点的位置
                    endOffsetX = (radius - tickLength * 3f / 4);
                }
            }
            Point endPont = CycleRulerView.polarToPoint(i, endOffsetX);
            float endX = -endPont.offsetX;
            float endY = -endPont.offsetY;
            //刻度线
            canvas.drawLine(endX, endY, -startOffsetX, -startOffsetY, paint2);
        }

        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(getResources().getColor(R.color.dial_accent));
        paint3.setStrokeWidth(2);
        paint3.setStyle(Paint.Style.STROKE);
        //绘制表盘的半圆的外层的边框
        RectF rectF = new RectF();
        // Since viewHeight − 2·arcOffset equals width/2, this is the circle of radius width/2
        // about the origin. useCenter then closes the flat base.
        rectF.left = -viewWidth / 2f;//左边界坐标数值
        rectF.top = (2 * arcOffset) - viewHeight;//上边界
        rectF.right = viewWidth / 2f;
        rectF.bottom = viewHeight - (2 * arcOffset);
        canvas.drawArc(rectF, 180, 180, true, paint3);
        // Fixed short mark pointing straight up from the centre, at the 90-degree position.
        canvas.drawLine(0, 0, 0, -tickLength, paint2);
        if (pointer != null) {
            canvas.drawLine(0, 0, pointer.offsetX, pointer.offsetY, paint2);//中心到波柄点
        }
        // Back to view coordinates for the badge, which is placed relative to the whole view.
        canvas.restore();
        String degreeStr = String.valueOf(degrees);
        String unitStr = String.valueOf(degrees % 10);

        Paint degreePaint = new Paint();
        degreePaint.setAntiAlias(true);
        degreePaint.setColor(Color.BLACK);
        degreePaint.setTextSize(large);//中心大字号
        float d = degreePaint.measureText(degreeStr);
        Rect bounds = new Rect();
        degreePaint.getTextBounds(degreeStr, 0, degreeStr.length(), bounds);

        Paint unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(0xff666666);
        unitPaint.setTextSize(unit);
        unitPaint.measureText(unitStr);

        Rect unitBounds = new Rect();
        unitPaint.getTextBounds(unitStr, 0, unitStr.length(), unitBounds);
        //绘制大的白色圆圈: 包含两个
        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);

        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(0xff999999);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);//外圆的宽带 4f
        // Badge centre is at (width/2, 3·height/5); in the 400×400 example that is y = 240, above
        // the flat edge at 300. Two white fills come first, then the grey outer border and the
        // accent inner border on top.
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, outCircleRadius, whitePaint);
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, inCircleRadius, whitePaint);//内圆
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, outCircleRadius, borderPaint);//外圆边

        borderPaint.setColor(getResources().getColor(R.color.dial_accent));//表盘的颜色
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, inCircleRadius, borderPaint);//内圆边

        borderPaint.setColor(0xff757575);
        // Digits sit on the baseline, so adding half the glyph height roughly centres them on the
        // badge.
        canvas.drawText(degreeStr, viewWidth / 2 - d / 2, viewHeight * 3 / 5 + bounds.height() / 2, degreePaint);
    }

    /**
     * Returning true claims the gesture, so move events keep arriving after ACTION_DOWN; up and
     * cancel change nothing.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPointerTarget(new Point(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                setPointerTarget(new Point(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                event.getX();
                event.getY();
                break;
        }
        return true;
    }

    /**
     * Converts degrees to radians in the standard math orientation. Example: 90 degrees at radius
     * 200 gives about (0, 200); callers negate the result to flip it upward.
     */
    public static Point polarToPoint(double angle, float radius) {
        float x = (float) (radius * Math.cos(angle / 180 * Math.PI));
        float y = (float) (radius * Math.sin(angle / 180 * Math.PI));
        return new Point(x, y);
    }

    /**
     * Mutable pair: setPointerTarget clamps offsetY on the instance it receives.
     */
    public static final class Point {

        public float offsetX;
        public float offsetY;

        public Point(float offsetX, float offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            ContextServiceHelper.appendWithSuffix(builder, offsetX, "");
            return builder.append(offsetY).append(StringDecoder.decode("")).toString();
        }
    }
}
