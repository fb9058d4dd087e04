// Stands in for EasyFloat's Logger (renamed; not served): android.util.Log under one tag.
package log;

import android.util.Log;

public final class Logger {
    public static final String TAG = "EasyFloat";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
