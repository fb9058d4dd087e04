// Stand-in for uCrop's crop screen (not served): the source picture under a crop frame of the requested aspect
// ratio (the picture's own when none is given), moved by dragging; the button writes the framed part as JPEG to
// the output URI and returns it the way UCrop does (RESULT_OK + EXTRA_OUTPUT_URI, or RESULT_ERROR + EXTRA_ERROR).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap source;
    private final RectF frame = new RectF();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try (InputStream in = getContentResolver().openInputStream((Uri) intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            fail(e);
            return;
        }
        if (source == null) {
            fail(new IOException("not a picture"));
            return;
        }
        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        float ratio = x > 0f && y > 0f ? x / y : (float) source.getWidth() / source.getHeight();
        float w = Math.min(source.getWidth(), source.getHeight() * ratio), h = w / ratio;
        frame.set((source.getWidth() - w) / 2f, (source.getHeight() - h) / 2f, (source.getWidth() + w) / 2f, (source.getHeight() + h) / 2f);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new CropView(this), new LinearLayout.LayoutParams(-1, 0, 1f));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> crop());
        layout.addView(done);
        setContentView(layout);
    }

    private void crop() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap cropped = Bitmap.createBitmap(source, Math.round(frame.left), Math.round(frame.top),
                Math.round(frame.width()), Math.round(frame.height()));
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    private final class CropView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float scale, lastX, lastY;

        CropView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            scale = Math.min((float) getWidth() / source.getWidth(), (float) getHeight() / source.getHeight());
            canvas.scale(scale, scale);
            canvas.drawBitmap(source, 0f, 0f, null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3f / scale);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE && scale > 0f) {
                float dx = (event.getX() - lastX) / scale, dy = (event.getY() - lastY) / scale;
                frame.offset(Math.max(-frame.left, Math.min(source.getWidth() - frame.right, dx)),
                        Math.max(-frame.top, Math.min(source.getHeight() - frame.bottom, dy)));
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
