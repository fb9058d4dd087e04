// Stands in for SmartRefreshLayout 1.x's OnRefreshListener under the app's renamed name.
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
