// Stands in for LrcView (me.wcy:lrcview, not served): draws the lyric lines parsed from "[mm:ss.xx]text" lines,
// the line of the current time highlighted in the middle, or its label while it has no lines.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern LINE = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)](.*)");

    public String OooOoo0 = "";
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private int current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public static void OooO00o(LrcView view, String lrc, String translation) {
        view.times.clear();
        view.lines.clear();
        view.current = 0;
        for (String line : lrc == null ? new String[0] : lrc.split("\n")) {
            Matcher m = LINE.matcher(line.trim());
            if (m.matches()) {
                view.times.add((long) (Long.parseLong(m.group(1)) * 60000 + Double.parseDouble(m.group(2)) * 1000));
                view.lines.add(m.group(3).trim());
            }
        }
        view.invalidate();
    }

    public void OooO(String lrc) {
        OooO00o(this, lrc, null);
    }

    public void OooOO0o(long time) {
        int line = 0;
        while (line + 1 < times.size() && times.get(line + 1) <= time) {
            line++;
        }
        current = line;
        invalidate();
    }

    public void OooO0oO(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, step = paint.getTextSize() * 1.8f;
        if (lines.isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(OooOoo0, x, y, paint);
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawText(lines.get(i), x, y + (i - current) * step, paint);
        }
    }
}
