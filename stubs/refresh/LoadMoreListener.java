// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener (renamed).
package refresh;

public interface LoadMoreListener {
    void onLoadMore(RefreshEvent refreshEvent);
}
