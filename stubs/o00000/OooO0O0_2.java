// Stand-in for a QuadFlask-like colour picker's wheel view (obfuscated name; not served): the app's app.draw
// renderers draw the colour dots, a tap picks the nearest one, the two sliders set lightness and alpha and the
// hex field sets the whole colour.
package o00000;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.draw.RenderBase;
import app.draw.RenderState;
import app.geom.Point;
import o00000OO.OooO00o_2;
import o00000OO.OooO0OO_2;

public class OooO0O0_2 extends View implements colorpicker.ColorWheelView {
    public enum OooO0O0_3 { FLOWER, CIRCLE }

    public Integer[] OooOo00 = {null, null, null, null, null};
    public int OooOo0;
    public final List<OooO0o_2> OooOoo = new ArrayList<>();
    private RenderBase renderer = o00000O0.OooO0O0_2.OooO00o(OooO0O0_3.FLOWER);
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private int density = 10;
    private boolean showBorder;
    private Point selected;
    private OooO00o_2 lightnessSlider;
    private OooO00o_2 alphaSlider;
    private EditText colorEdit;
    private int colorEditTextColor = Color.BLACK;
    private boolean settingText;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OooO0O0_2(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3f);
    }

    public void setRenderer(RenderBase renderer) {
        this.renderer = renderer;
        invalidate();
    }

    @Override
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void OooO0OO(int color, boolean updateViews) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        selected = null;
        if (updateViews) {
            updateViews();
        }
        invalidate();
    }

    public void setLightnessSlider(OooO0OO_2 slider) {
        lightnessSlider = slider;
        slider.colorView = this;
    }

    public void setAlphaSlider(o00000OO.OooO0O0_2 slider) {
        alphaSlider = slider;
        slider.colorView = this;
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setVisibility(View.VISIBLE);
        edit.setTextColor(colorEditTextColor);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (settingText) {
                    return;
                }
                try {
                    OooO0OO(Color.parseColor(s.toString()), false);
                    changed();
                } catch (IllegalArgumentException ignored) {
                }
            }
        });
    }

    @Override
    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255f), hsv);
    }

    public Integer[] getAllColors() {
        OooOo00[OooOo0] = getSelectedColor();
        return OooOo00;
    }

    public void setLightness(float value) {
        hsv[2] = value;
        changed();
    }

    public void setAlphaValue(float value) {
        alpha = value;
        changed();
    }

    private void changed() {
        int color = getSelectedColor();
        for (OooO0o_2 listener : OooOoo) {
            listener.OooO00o(color);
        }
        updateViews();
        invalidate();
    }

    private void updateViews() {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        if (colorEdit != null && !colorEdit.hasFocus()) {
            settingText = true;
            colorEdit.setText(OooO0o0.OooOO0_2.OooOOo(color, colorEdit.length() > 7));
            settingText = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        Bitmap wheel = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        RenderState state = new RenderState();
        float half = size / 2f;
        state.canvas = new Canvas(wheel);
        state.count = density;
        state.strokeWidth = showBorder ? 2f : 0f;
        state.spacing = half / density;
        state.radius = half - state.strokeWidth - state.spacing;
        state.brightness = hsv[2];
        state.alpha = alpha;
        renderer.state = state;
        renderer.render();
        canvas.drawBitmap(wheel, 0f, 0f, null);
        if (selected != null) {
            markPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(selected.x, selected.y, state.spacing, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point nearest = null;
        float best = Float.MAX_VALUE;
        for (Point point : renderer.points) {
            float dx = point.x - event.getX(), dy = point.y - event.getY();
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = point;
            }
        }
        if (nearest != null && event.getAction() == MotionEvent.ACTION_UP) {
            selected = nearest;
            hsv[0] = nearest.hsv[0];
            hsv[1] = nearest.hsv[1];
            changed();
        }
        return true;
    }
}
