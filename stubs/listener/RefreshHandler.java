// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under another renamed form: handleRefresh is its onRefresh.
package listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshHandler extends refresh.RefreshListener {
    void handleRefresh(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(SmartRefreshLayout refreshLayout) {
        handleRefresh(refreshLayout);
    }
}
