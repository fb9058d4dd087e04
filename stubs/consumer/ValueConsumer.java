// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under another renamed form: onEvent is its onLoadMore.
package consumer;

import refresh.LoadMoreListener;
import refresh.RefreshEvent;

public interface ValueConsumer extends LoadMoreListener {
    void onEvent(RefreshEvent refreshEvent);

    @Override
    default void onLoadMore(RefreshEvent refreshEvent) {
        onEvent(refreshEvent);
    }
}
