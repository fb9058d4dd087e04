package validation;

import android.content.ClipData;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;

import app.update.FileUtils;

/**
 * Small input helpers shared by the tool screens: empty-field checks, the path of one picked clip item,
 * and the length sum used to size a StringBuilder.
 */
public final class TextValidator {

    private TextValidator() {
    }

    // True when the field holds no text.
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    // True when the field holds no text or only spaces.
    public static boolean isBlank(EditText editText) {
        return TextUtils.isEmpty(String.valueOf(editText.getText()).trim());
    }

    // Adds the file path of a picked clip item to the list and returns the next index.
    public static int addItemPath(ClipData.Item item, Context context, ArrayList<String> filePath, int index, int step) {
        filePath.add(FileUtils.getFilePath(context, item.getUri()));
        return index + step;
    }

    public static int addClipItemPath(ClipData.Item item, Context context, ArrayList<String> filePath, int index, int step) {
        return addItemPath(item, context, filePath, index, step);
    }

    public static int collectClipItem(ClipData.Item item, Context context, ArrayList<String> filePath, int index, int step) {
        return addItemPath(item, context, filePath, index, step);
    }

    public static int collectItem(ClipData.Item item, Context context, ArrayList<String> filePath, int index, int step) {
        return addItemPath(item, context, filePath, index, step);
    }

    public static int appendItem(ClipData.Item item, Context context, ArrayList<String> filePath, int index, int step) {
        return addItemPath(item, context, filePath, index, step);
    }

    public static int appendPath(ClipData.Item item, Context context, ArrayList<String> filePath, int index, int step) {
        return addItemPath(item, context, filePath, index, step);
    }

    // Length of the text plus the given count (a StringBuilder capacity).
    public static int measure(String text, int count) {
        return String.valueOf(text).length() + count;
    }
}
