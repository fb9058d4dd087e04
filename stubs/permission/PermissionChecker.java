// Stands in for EasyFloat's PermissionUtils.checkPermission (renamed; not served).
package permission;

import android.content.Context;
import android.provider.Settings;

public final class PermissionChecker {
    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
