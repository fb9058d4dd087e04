// Stands in for SmartRefreshLayout 1.x's OnRefreshListener (renamed; also listener.RefreshListener in
// FragmentRefreshCallback/CallbackDispatcher2).
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
