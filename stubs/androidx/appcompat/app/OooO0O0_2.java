// Stands in for an R8 outline class under this name: it reads the home-screen wallpaper file.
package androidx.appcompat.app;

import android.app.WallpaperManager;
import android.os.ParcelFileDescriptor;

public final class OooO0O0_2 {
    public static ParcelFileDescriptor OooO0o0(WallpaperManager manager) {
        return manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
    }
}
