// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under another renamed form: onRefreshLoad is its onRefresh.
package listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshListener extends refresh.RefreshListener {
    void onRefreshLoad(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(SmartRefreshLayout refreshLayout) {
        onRefreshLoad(refreshLayout);
    }
}
