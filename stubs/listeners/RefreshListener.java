// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under another renamed name, whose callback is named
// onRefreshLoad.
package listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshListener extends refresh.RefreshListener {
    void onRefreshLoad(SmartRefreshLayout layout);

    default void onRefresh(SmartRefreshLayout layout) {
        onRefreshLoad(layout);
    }
}
