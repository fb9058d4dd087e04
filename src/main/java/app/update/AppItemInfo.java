/*
 * Holder for one app's icon, name, package name, path, size and version, with no behavior.
 */
package app.update;

import android.graphics.drawable.Drawable;

public final class AppItemInfo {
    public Drawable icon;
    public String name;
    public String packageName;
    public String path;
    public double size;
    public String version;

}
