// Stand-in for a QuadFlask-like colour picker's slider base (obfuscated name; not served): a gradient bar with a
// handle; dragging sets a value in [0,1] on the wheel view.
package o00000OO;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public abstract class OooO00o_2 extends View {
    public o00000.OooO0O0_2 colorView;
    protected int color = Color.WHITE;
    protected float value = 1f;
    private boolean showBorder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OooO00o_2(Context context) {
        super(context);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    protected abstract float valueOf(int color);

    protected abstract int[] gradient();

    protected abstract void apply(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 4f;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(r, 0f, w - r, 0f, gradient(), null, Shader.TileMode.CLAMP));
        canvas.drawRect(r, h / 2f - r / 2f, w - r, h / 2f + r / 2f, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        float x = r + value * (w - 2f * r);
        canvas.drawCircle(x, h / 2f, r, paint);
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(x, h / 2f, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getHeight() / 4f;
        value = Math.max(0f, Math.min(1f, (event.getX() - r) / Math.max(1f, getWidth() - 2f * r)));
        invalidate();
        if (colorView != null) {
            apply(value);
        }
        return true;
    }
}
