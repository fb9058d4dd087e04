/*
 * Creator that returns a new empty ArrayList on each create call.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListSupplier implements ImageShareHelper.Creator {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
