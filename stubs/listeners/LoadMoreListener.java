// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under another renamed form: onSelectionChanged is its onLoadMore.
package listeners;

import refresh.RefreshEvent;

public interface LoadMoreListener extends refresh.LoadMoreListener {
    void onSelectionChanged(RefreshEvent refreshEvent);

    @Override
    default void onLoadMore(RefreshEvent refreshEvent) {
        onSelectionChanged(refreshEvent);
    }
}
