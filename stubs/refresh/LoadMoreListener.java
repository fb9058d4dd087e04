// Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener under the app's renamed name.
package refresh;

public interface LoadMoreListener {
    void onLoadMore(refreshcore.RefreshEvent layout);
}
