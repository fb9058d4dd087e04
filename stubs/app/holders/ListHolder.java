// Stands in for ExoPlayer's analytics collector: the last event time of each event flag.
package app.holders;

import android.util.SparseArray;

public final class ListHolder {
    public final SparseArray<ItemHolder.Entry> entries = new SparseArray<>();
}
