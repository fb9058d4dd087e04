package helper;

import strings.StringDecoder;

import callback.ResponseCallback;

import app.update.DialogUtils;

import com.belvalix.app.MainActivity;
import com.belvalix.app.MapTypeTokenAlt;
import com.belvalix.app.R;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * MainActivity's start-up config check: shows the config's notice when it has one.
 */
public class ConfigCallback extends ResponseCallback {
    private final MainActivity activity;

    public ConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body, Exception error) {
        if (error != null || activity.isFinishing()) {
            return;
        }
        try {
            HashMap<String, Object> config = (HashMap<String, Object>) new Gson().fromJson(body, new MapTypeTokenAlt().getType());
            Object notice = config.get(StringDecoder.decode(""));
            if (notice != null && !notice.toString().isEmpty()) {
                DialogUtils.showMessageDialog(activity, activity.getString(R.string.tips), notice.toString());
            }
        } catch (Exception ignored) {
        }
    }
}
