/*
 * Pairs an expandable view with mutable expanded state and an id.
 */
package ui.expand;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ExpandableHolder {
    @NonNull
    public final View view;
    public boolean expanded = false;
    @IdRes
    public int viewId = 0;

    public ExpandableHolder(Expandable expandable) {
        // Throws ClassCastException unless the Expandable is also a View.
        view = (View) expandable;
    }
}
