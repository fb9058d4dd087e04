// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under another renamed form: handleLoadMore is its onLoadMore.
package listener;

import refresh.RefreshEvent;

public interface LoadMoreHandler extends refresh.LoadMoreListener {
    void handleLoadMore(RefreshEvent refreshEvent);

    @Override
    default void onLoadMore(RefreshEvent refreshEvent) {
        handleLoadMore(refreshEvent);
    }
}
