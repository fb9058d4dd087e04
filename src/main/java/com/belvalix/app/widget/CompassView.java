/*
 * Draws a heading dial centred in the view. The dial has a fixed outer ring with a top marker, the
 * current angle as large text, a two-coloured arc, and a tick scale with labels. The scale is
 * rotated by the negative of the angle, so it turns under the fixed marker. setDirectionAngle
 * stores the angle and posts a redraw when it differs from the last value; onDraw reads it back.
 * All sizes are converted from sp (text) or dp (lengths) once in the constructor and are shared by
 * every draw pass.
 */
package com.belvalix.app.widget;

import strings.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.update.NumberBaseConverter;
import com.belvalix.app.R;

public class CompassView extends View {
    /**
     * Pixel sizes fixed at construction; later density or font-scale changes are not picked up
     * until a new view is created.
     */
    public final int tickTextSize;
    public final int valueTextSize;
    public final int labelTextSize;
    public   final  int  outerRadius ;
    /**
     * Sits 34dp outside the tick circle, so the grey ring and its marker clear the scale labels.
     */
    public   final  int  ringRadius ;
    public   final  int  thickStroke ;
    public   final  int  thinStroke ;
    public   final  int  tickLength ;
    public   final  int  minorStroke ;
    public   final  int  tickStroke ;
    public   final  int  pointerSize;
    public   final  int  pointerWidth;
    public   final  int  tickOffset;

    /**
     * Refers to the canvas of the latest onDraw pass and is only meaningful during that pass.
     */
    public Canvas canvas;
    public final Rect textBounds;
    /**
     * Value drawn on the next frame, in degrees; the arc branch below assumes it lies in 0..360.
     */
    public float directionAngle = 0;
    /**
     * Remembers the last angle that triggered a redraw, so repeated identical angles post nothing.
     */
    public float lastDirectionAngle = 0;

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tickTextSize = NumberBaseConverter.spToPx(getContext(), 11f);
        valueTextSize = NumberBaseConverter.spToPx(getContext(), 60f);
        labelTextSize = NumberBaseConverter.spToPx(getContext(), 7f);
        outerRadius = NumberBaseConverter.dpToPx(getContext(), 113f);
        ringRadius = NumberBaseConverter.dpToPx(getContext(), 34f) + outerRadius;
        thickStroke = NumberBaseConverter.dpToPx(getContext(), 2f);
        thinStroke = NumberBaseConverter.dpToPx(getContext(), 1f);
        tickLength = NumberBaseConverter.dpToPx(getContext(), 11f);
        minorStroke = NumberBaseConverter.dpToPx(getContext(), 1.1f);
        tickStroke = NumberBaseConverter.dpToPx(getContext(), 1.3f);
        pointerSize = NumberBaseConverter.dpToPx(getContext(), 19f);
        pointerWidth = NumberBaseConverter.dpToPx(getContext(), 22f);
        tickOffset = NumberBaseConverter.dpToPx(getContext(), 6f);
        textBounds = new Rect();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;

        canvas.drawColor(getResources().getColor(R.color.bar_navigation));
        // Puts the origin at the view centre, so every later coordinate and rotation pivot is
        // relative to the dial centre.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        Paint p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setStyle(Paint.Style.STROKE);
        p1.setColor(Color.argb(0xff, 0x32, 0x32, 0x32));
        p1.setStrokeWidth(thinStroke);

        RectF rectF = new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius);
        // Android measures arc angles clockwise from 3 o'clock, so these arcs cover -83..57 and
        // 123..263 degrees. That leaves a 14-degree gap centred straight up for the marker and a
        // 66-degree gap centred straight down.
        canvas.drawArc(rectF, -83, 140, false, p1);
        canvas.drawArc(rectF, 123, 140, false, p1);

        Paint p2 = new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.argb(0xff, 0x32, 0x32, 0x32));
        Path p = new Path();

        // Triangle with base pointerSize just inside the ring and apex pointing outward, height
        // sqrt(s² − (s/2)²) rounded. Example: s = 38 gives sqrt(1444 − 361) ≈ 32.9, so the height
        // is 33. It is drawn before any rotation, so it stays at the top.
        p.moveTo(-pointerSize / 2, -ringRadius + thinStroke);
        p.lineTo(pointerSize / 2, -ringRadius + thinStroke);
        p.lineTo(0, -ringRadius + thinStroke - (int) (Math.sqrt(pointerSize * pointerSize - (pointerSize / 2 * pointerSize / 2)) + 0.5));
        p.close();
        canvas.drawPath(p, p2);

        // The cast truncates toward zero, so 359.8 displays as 359.
        String text = String.valueOf((int) directionAngle);
        Paint p3 = new Paint();
        p3.setAntiAlias(true);
        p3.setColor(getResources().getColor(R.color.dialog_ok_text));
        p3.setTextSize(valueTextSize);
        p3.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt fontMetricsInt = p3.getFontMetricsInt();
        // Centres the text box vertically on y = 0. Example: ascent −56 and descent 15 give −15 +
        // 71/2 = 20, so the glyphs span about −36..35.
        int baseline = -fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;
        float measureNum = p3.measureText(text);
        // Only the number's width is used for centring, so the appended suffix hangs to the right
        // without shifting the number.
        canvas.drawText(text.concat(StringDecoder.decode("gcU=")), -measureNum / 2, baseline, p3);

        // Turns the frame so that arc angle 0 points to 12 o'clock, and the arcs below start from
        // the top.
        canvas.rotate(-90, 0, 0);

        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.argb(0xff, 0xfd, 0x39, 0x00));
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(thickStroke);

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.argb(0xff, 0x9b, 0x9b, 0x9b));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(thickStroke);

        RectF rectF2 = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        // True when the angle is above 180. Both branches draw the same two arcs with the colours
        // swapped, so orange covers the shorter way from the top to the rotated zero mark. Example
        // 90: orange starts at 270 with sweep 89, ending just before the top. Example 270: orange
        // starts at 1 with sweep 90.
        if (360 - directionAngle < 180) {
            canvas.drawArc(rectF2, 1, 360 - directionAngle, false, paint1);
            canvas.drawArc(rectF2, 360 - directionAngle, 359 - (360 - directionAngle), false, paint2);
        } else {
            canvas.drawArc(rectF2, 360 - directionAngle, 359 - (360 - directionAngle), false, paint1);
            canvas.drawArc(rectF2, 1, 360 - directionAngle, false, paint2);
        }

        // Undoes the −90 turn so the heading rotation below is measured from upright.
        canvas.rotate(90, 0, 0);

        // Everything drawn after this (the marker and the whole scale) turns with the heading,
        // which puts the scale's zero at −angle.
        canvas.rotate(-directionAngle, 0, 0);

        Paint p4 = new Paint();
        p4.setAntiAlias(true);
        p4.setColor(Color.argb(255, 255, 255, 255));

        Path p5 = new Path();
        // White triangle (pointerWidth) drawn first, then the smaller orange triangle
        // (pointerSize) on the same base, giving an orange marker with a white edge at the scale's
        // zero.
        p5.moveTo(-pointerWidth / 2, -outerRadius + thickStroke);
        p5.lineTo(pointerWidth / 2, -outerRadius + thickStroke);
        p5.lineTo(0, -outerRadius + thickStroke - (int) (Math.sqrt(pointerWidth * pointerWidth - (pointerWidth / 2 * pointerWidth / 2)) + 0.5));
        p5.close();
        canvas.drawPath(p5, p4);

        Paint p6 = new Paint();
        p6.setAntiAlias(true);
        p6.setColor(Color.argb(255, 253, 57, 0));

        Path p7 = new Path();
        p7.moveTo(-pointerSize / 2, -outerRadius + thickStroke);
        p7.lineTo(pointerSize / 2, -outerRadius + thickStroke);
        p7.lineTo(0, -outerRadius + thickStroke - (int) (Math.sqrt(pointerSize * pointerSize - (pointerSize / 2 * pointerSize / 2)) + 0.5));
        p7.close();
        canvas.drawPath(p7, p6);


        Paint five = new Paint();
        five.setAntiAlias(true);
        five.setStyle(Paint.Style.FILL);
        five.setStrokeWidth(minorStroke);
        five.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));

        Paint big = new Paint();
        big.setAntiAlias(true);
        big.setStyle(Paint.Style.FILL);
        big.setStrokeWidth(tickStroke);
        big.setColor(Color.argb(0xff, 0x9b, 0x9b, 0x9b));

        Paint textBig = new Paint();
        textBig.setAntiAlias(true);
        textBig.setTextSize(tickTextSize);

        Paint textSmall = new Paint();
        textSmall.setAntiAlias(true);
        textSmall.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));
        textSmall.setTextSize(labelTextSize);

        // Each tick is drawn straight up, then the canvas turns 1 degree, so iteration i lands i
        // degrees clockwise from zero. Multiples of 90 get a long tick and one of four labels,
        // other multiples of 30 get a long tick and their number, and remaining even degrees get a
        // short tick.
        for (int i = 0; i < 360; i++) {
            if ((i % 90) == 0) {
                canvas.drawLine(0, -outerRadius + tickOffset, 0, -outerRadius + tickLength + tickOffset, big);
                textBig.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));
                text = StringDecoder.decode("pvnj");
                // The bounds come from the label used at 0 and are reused to centre all four
                // cardinal labels.
                textBig.getTextBounds(text, 0, text.length(), textBounds);
                int textWidth = textBounds.width();
                int textHeight = textBounds.height();

                if (i == 0) {
                    text = StringDecoder.decode("pvnj");
                    textBig.setColor(Color.argb(0xff, 0xfd, 0x39, 0x00));
                    // Label baseline sits inside the tick: −outerRadius + tickLength + round(1.6 ×
                    // tickOffset) + text height. Example: tickOffset 12 gives 19.2 + 0.5, which
                    // truncates to 19.
                    canvas.drawText(text, -textWidth / 2, -outerRadius + tickLength + (int) (1.6 * tickOffset + 0.5) + textHeight, textBig);
                } else {
                    textBig.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));

                    if (i == 90) {
                        text = StringDecoder.decode("p83o");
                        canvas.drawText(text, -textWidth / 2, -outerRadius + tickLength + (int) (1.6 * tickOffset + 0.5) + textHeight, textBig);
                    } else if (i == 180) {
                        text = StringDecoder.decode("pvjj");
                        canvas.drawText(text, -textWidth / 2, -outerRadius + tickLength + (int) (1.6 * tickOffset + 0.5) + textHeight, textBig);
                    } else if (i == 270) {
                        text = StringDecoder.decode("q9DL");
                        canvas.drawText(text, -textWidth / 2, -outerRadius + tickLength + (int) (1.6 * tickOffset + 0.5) + textHeight, textBig);
                    }
                }
            } else if ((i % 30) == 0) {
                canvas.drawLine(0, -outerRadius + tickOffset, 0, -outerRadius + tickLength + tickOffset, big);
                text = String.valueOf(i);
                textSmall.getTextBounds(text, 0, text.length(), textBounds);
                int textWidth = textBounds.width();
                int textHeight = textBounds.height();
                canvas.drawText(text, -textWidth / 2, -outerRadius + tickLength + (int) (1.6 * tickOffset + 0.5) + textHeight, textSmall);
            } else if ((i % 2) == 0) {
                canvas.drawLine(0, -outerRadius + tickOffset, 0, -outerRadius + tickLength + tickOffset, five);
            }
            canvas.rotate(1, 0, 0);
        }
    }

    /**
     * Can be called off the UI thread, because postInvalidateDelayed posts the redraw to the
     * view's thread.
     */
    public void setDirectionAngle(float angle) {
        this.directionAngle = angle;
        if (lastDirectionAngle != angle) {
            postInvalidateDelayed(0);
            lastDirectionAngle = angle;
        }
    }
}
