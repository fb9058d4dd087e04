// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under another renamed form: onRefreshLayout is its onRefresh.
package listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshListener extends refresh.RefreshListener {
    void onRefreshLayout(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(SmartRefreshLayout refreshLayout) {
        onRefreshLayout(refreshLayout);
    }
}
