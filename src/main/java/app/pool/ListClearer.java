/*
 * Clearer that casts the object to List and empties it; any other type throws ClassCastException.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearer implements ImageShareHelper.Clearer {
    @Override
    public final void clear2(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
