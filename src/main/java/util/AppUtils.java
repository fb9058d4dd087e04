package util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class AppUtils {
    public static boolean sAllowAnimation;

    /** The settings screen where the user can grant the given permissions to this app. */
    public static Intent getPermissionSettingsIntent(Context context, List<String> permissions) {
        Uri app = Uri.parse("package:" + context.getPackageName());
        if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, app);
        }
        if (permissions.contains(Manifest.permission.WRITE_SETTINGS)) {
            return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, app);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app);
    }

    public static Intent buildPermissionIntent(Context context, List<String> permissions) {
        return getPermissionSettingsIntent(context, permissions);
    }

    /** The first web link in a shared text (share texts carry words around the link), or the text itself. */
    public static String extractMatch(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[^\\s\u4e00-\u9fa5]+").matcher(text);
        return m.find() ? m.group() : text;
    }

    /** Follows HTTP redirects from the URL and returns where they end, or null when it cannot be reached. */
    public static String resolveRedirect(String url) {
        try {
            for (int i = 0; i < 10; i++) {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(http.HttpRequest.route(url)).openConnection();
                c.setInstanceFollowRedirects(false);
                int code = c.getResponseCode();
                String location = c.getHeaderField("Location");
                c.disconnect();
                if (code / 100 != 3 || location == null) {
                    return url;
                }
                url = new java.net.URL(new java.net.URL(url), location).toString();
            }
            return url;
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public static void safeAddSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
