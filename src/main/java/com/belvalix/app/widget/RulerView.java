package com.belvalix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2f);
    }

    //0: inches in eighths, 1: centimetres in millimetres
    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int parts = unitType == 1 ? 10 : 8;
        float step = unitType == 1 ? dm.ydpi / 25.4f : dm.ydpi / 8f;
        float tick = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, dm);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm));
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            float length = i % parts == 0 ? tick * 3 : i % (parts / 2) == 0 ? tick * 2 : tick;
            canvas.drawLine(0, y, length, y, paint);
            if (i % parts == 0 && i > 0) {
                canvas.drawText(String.valueOf(i / parts), length + tick / 2, y + paint.getTextSize() / 3, paint);
            }
        }
        canvas.drawText(unitType == 1 ? "cm" : "in", tick * 4, paint.getTextSize() * 1.5f, paint);
    }
}
