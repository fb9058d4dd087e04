// Stand-in for an Alerter-like top banner library (no registry serves it under these names): a coloured banner
// with a title and a text at the top of the activity's content, removed after a few seconds or on tap.
package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBuilder {
    private static final long DURATION = 3000L;

    private final Activity activity;
    private String title;
    private String text;
    private int color = 0xFF323232;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static DialogBuilder create(Activity activity) { return new DialogBuilder(activity); }
    public static DialogBuilder with(Activity activity) { return new DialogBuilder(activity); }
    public static DialogBuilder of(Activity activity) { return new DialogBuilder(activity); }
    public static DialogBuilder from(Activity activity) { return new DialogBuilder(activity); }

    public DialogBuilder setTitle(int resId) { return setTitle(activity.getString(resId)); }
    public DialogBuilder setTitleRes(int resId) { return setTitle(resId); }
    // Sets the title; the caller builds the text afterwards.
    public DialogBuilder applyValue(int resId) { return setTitle(resId); }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public DialogBuilder setText(int resId) { return setText(activity.getString(resId)); }
    public DialogBuilder setTextRes(int resId) { return setText(resId); }
    public DialogBuilder setMessage(int resId) { return setText(resId); }
    public DialogBuilder setMessage(String message) { return setText(message); }
    public DialogBuilder setMessageRes(int resId) { return setText(resId); }
    public DialogBuilder setMessageText(String message) { return setText(message); }

    // Callers use each of these four as the banner's one colour.
    public DialogBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public DialogBuilder setBackgroundColor(int color) { return setColor(color); }
    public DialogBuilder setButtonColor(int color) { return setColor(color); }
    public DialogBuilder setTextColor(int color) { return setColor(color); }

    public void show() {
        final ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        final LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setPadding(padding, padding, padding, padding);
        banner.setBackgroundColor(color);
        banner.setClickable(true);
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            banner.addView(titleView);
        }
        if (text != null) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            banner.addView(textView);
        }
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                host.removeView(banner);
            }
        };
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                banner.removeCallbacks(dismiss);
                dismiss.run();
            }
        });
        // Shown from any thread: the banner goes up on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
                banner.postDelayed(dismiss, DURATION);
            }
        });
    }
}
