/*
 * Base adapter holding a list of items; each subclass builds the view for a given position.
 */
package app.widgets;

import android.view.View;

import java.util.List;

public abstract class ItemAdapter<T> {

    public final List<T> items;

    public ItemAdapter(List<T> items) {
        this.items = items;
    }

    public abstract View createItemView(int position);
}
