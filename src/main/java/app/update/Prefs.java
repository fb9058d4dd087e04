package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import codec.StringCodec;

public final class Prefs {
    public static final String DEFAULT_NAME = StringCodec.decode("");

    public static Object get(Context context, String name, String key, Object defaultValue) {
        Objects.requireNonNull(defaultValue);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, ((Integer) defaultValue).intValue());
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()));
        }
        if (defaultValue instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultValue).longValue()));
        }
        return null;
    }

    public static void put(Context context, String name, String key, Object value) {
        Objects.requireNonNull(value);
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        }
        editor.commit();
    }
}
