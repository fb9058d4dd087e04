package com.belvalix.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wheel of LuckPanLayout: one sector per name, turned by angle. The spin animation writes angle; the screen
 * starts the next spin from currentAngle and the end listener reads rotateAngle, so each new angle goes to all three.
 */
public class RotatePan extends View {
    public int angle;
    public int currentAngle;
    public int rotateAngle;
    public int itemCount;
    public int sectorAngle;
    public int itemAngle;
    public int angleOffset;
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<Bitmap> imgs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setNames(new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6")));
    }

    public void setNames(ArrayList<String> list) {
        names.clear();
        names.addAll(list);
        itemCount = names.size();
        sectorAngle = itemAngle = 360 / itemCount;
        angleOffset = sectorAngle / 2;
        invalidate();
    }

    public List<String> getNames() {
        return names;
    }

    public List<Bitmap> getImgs() {
        return imgs;
    }

    @Override
    public void postInvalidateOnAnimation() {
        currentAngle = rotateAngle = angle;
        super.postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        // The name PanAnimationEndListener picks for a resting angle is the one under the pointer at the top.
        int n = itemCount;
        int shift = n == 4 ? -1 : n == 2 || n == 7 || n == 9 || n == 10 ? 1 : 0;
        float start = angle + 270 - sectorAngle * (n / 2 + shift + 1);
        paint.setTextSize(r / 7);
        for (int i = 0; i < n; i++) {
            paint.setColor(i % 2 == 0 ? 0xFFFFC107 : 0xFFFF7043);
            canvas.drawArc(oval, start + i * sectorAngle, sectorAngle, true, paint);
            double middle = Math.toRadians(start + i * sectorAngle + sectorAngle / 2f);
            paint.setColor(Color.WHITE);
            canvas.drawText(names.get(i), cx + (float) (r * 0.65 * Math.cos(middle)), cy + (float) (r * 0.65 * Math.sin(middle)), paint);
        }
    }
}
