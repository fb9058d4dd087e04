// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under another renamed name, whose callback is named
// onSelectionChanged.
package listeners;

public interface LoadMoreListener extends refresh.LoadMoreListener {
    void onSelectionChanged(refreshapi.RefreshEvent layout);

    default void onLoadMore(refreshcore.RefreshEvent layout) {
        onSelectionChanged((refreshapi.RefreshEvent) layout);
    }
}
