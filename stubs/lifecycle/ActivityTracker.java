// Stands in for EasyFloat's LifecycleUtils (renamed; not served): the activity in front, when one is tracked.
package lifecycle;

import android.app.Activity;

import java.lang.ref.Reference;

public final class ActivityTracker {
    public static Reference<Activity> currentActivity;
}
