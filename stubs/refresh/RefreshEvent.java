// Stands in for SmartRefreshLayout 1.x's RefreshLayout interface under the app's renamed name: the layout a
// refresh or load-more callback receives (com.scwang.smartrefresh.layout.SmartRefreshLayout is one).
package refresh;

public interface RefreshEvent {
}
