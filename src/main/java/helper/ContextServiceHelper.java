package helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.callback.RetryListener;
import app.update.FileUtils;
import strings.StringDecoder;

/**
 * Small helpers shared by the tool screens: copying a result to the clipboard, the path of a picked file,
 * StringBuilder shortcuts, an option highlight and a distance sum; also the start hook of the update download
 * (UpdateClickListener, kind 3), which has nothing to do.
 */
public final class ContextServiceHelper implements RetryListener, text.UrlTransformer {

    public ContextServiceHelper(int kind) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public String transform(String url) {
        return appendDecoded("", new StringBuilder(), url);
    }

    // Copies the text of the view to the clipboard and returns the activity that shows the confirmation banner.
    public static Activity copyToClipboard(TextView textView, String label, ClipboardManager clipboard, View view) {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, textView.getText()));
        Activity activity = activityOf(view.getContext());
        return activity != null ? activity : activityOf(textView.getContext());
    }

    public static Activity copyText(TextView textView, String label, ClipboardManager clipboard, View view) {
        return copyToClipboard(textView, label, clipboard, view);
    }

    public static Activity getService(TextView textView, String label, ClipboardManager clipboard, View view) {
        return copyToClipboard(textView, label, clipboard, view);
    }

    public static Activity findActivity(TextView textView, String label, ClipboardManager clipboard, View view) {
        return copyToClipboard(textView, label, clipboard, view);
    }

    public static Activity requireService(TextView textView, String label, ClipboardManager clipboard, View view) {
        return copyToClipboard(textView, label, clipboard, view);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // Adds the file path of the picked file (the intent's data) to the list.
    public static void addDataPath(Intent data, Context context, ArrayList<String> filePath) {
        filePath.add(FileUtils.getFilePath(context, data.getData()));
    }

    public static void addIntentPaths(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void addPathFromIntent(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void addIntentPath(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void appendDataPath(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void collectDataPath(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void collectIntent(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void collectPaths(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    public static void collectFromIntent(Intent data, Context context, ArrayList<String> filePath) {
        addDataPath(data, context, filePath);
    }

    // A new StringBuilder that starts with the text.
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder startBuilder(int capacity, String text) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder;
    }

    // Appends the decoded separator and the text, and returns the whole string.
    public static String appendAndBuild(String key, StringBuilder builder, String text) {
        builder.append(StringDecoder.decode(key));
        builder.append(text);
        return builder.toString();
    }

    public static String compose(String key, StringBuilder builder, String text) {
        return appendAndBuild(key, builder, text);
    }

    public static String appendDecoded(String key, StringBuilder builder, String text) {
        return appendAndBuild(key, builder, text);
    }

    public static void appendWithSuffix(StringBuilder builder, float value, String suffix) {
        builder.append(value);
        builder.append(StringDecoder.decode(suffix));
    }

    // Shows the option as the selected one (text colour).
    public static void markSelected(String color, TextView textView) {
        textView.setTextColor(Color.parseColor(StringDecoder.decode(color)));
    }

    // (a - b) * c + d: with c = a - b and d = dx * dx, the squared distance of two points.
    public static float squaredDistance(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
