package com.belvalix.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PaletteView extends View {

    public enum PaletteMode { DRAW, ERASE }

    public static class DrawingStep {
        final Path path;
        final Paint paint;

        DrawingStep(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public ArrayList<DrawingStep> drawingList;
    public ArrayList<DrawingStep> removedList;
    public boolean hasContent;
    public Bitmap bufferBitmap;
    private Canvas bufferCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    private PaletteMode mode = PaletteMode.DRAW;
    private float lastX;
    private float lastY;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(6);
    }

    public void setMode(PaletteMode mode) {
        this.mode = mode;
        paint.setXfermode(mode == PaletteMode.ERASE ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public void setPenRawSize(int size) {
        paint.setStrokeWidth(size);
    }

    public void redraw() {
        if (bufferBitmap == null) {
            return;
        }
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        for (DrawingStep step : drawingList) {
            bufferCanvas.drawPath(step.path, step.paint);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                if (bufferBitmap == null) {
                    bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    bufferCanvas = new Canvas(bufferBitmap);
                }
                if (mode == PaletteMode.DRAW || hasContent) {
                    bufferCanvas.drawPath(path, paint);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (bufferBitmap != null && (mode == PaletteMode.DRAW || hasContent)) {
                    if (drawingList == null) {
                        drawingList = new ArrayList<>(20);
                    }
                    drawingList.add(new DrawingStep(new Path(path), new Paint(paint)));
                    if (removedList != null) {
                        removedList.clear();
                    }
                    hasContent = true;
                }
                break;
        }
        return true;
    }
}
