// Stands in for an R8 outline class under this name: it reads the lock-screen wallpaper file.
package androidx.appcompat.app;

import android.app.WallpaperManager;
import android.os.ParcelFileDescriptor;

public final class OooO00o_2 {
    public static ParcelFileDescriptor OooO0oO(WallpaperManager manager) {
        return manager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
    }
}
