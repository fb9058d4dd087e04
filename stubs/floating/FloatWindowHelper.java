// Stands in for EasyFloat's FloatingWindowHelper (renamed; not served): adds the configured view to the window
// manager, over the activity or (ALL_TIME) over every app, at the configured gravity and offset.
package floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.WindowManager;

import config.FloatConfig;
import display.CompressClickListener;

public final class FloatWindowHelper {
    public final Context context;
    public final FloatConfig config;

    public FloatWindowHelper(Context context, FloatConfig config) {
        this.context = context;
        this.config = config;
    }

    public IBinder getWindowToken() {
        return context instanceof Activity ? ((Activity) context).getWindow().getDecorView().getWindowToken() : null;
    }

    public boolean createWindow() {
        boolean overActivity = config.showPattern == CompressClickListener.CURRENT_ACTIVITY;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overActivity ? WindowManager.LayoutParams.TYPE_APPLICATION
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        if (overActivity) {
            params.token = getWindowToken();
        }
        params.gravity = config.gravity;
        params.x = config.offset.getFirst();
        params.y = config.offset.getSecond();
        if (config.layoutView == null) {
            config.layoutView = LayoutInflater.from(context).inflate(config.layoutId, null);
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(config.layoutView, params);
        return true;
    }

    public void removeWindow() {
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(config.layoutView);
    }
}
