package app.update;

import android.content.res.Resources;

public final class SystemResources {
    public static final Resources resources = Resources.getSystem();
}
