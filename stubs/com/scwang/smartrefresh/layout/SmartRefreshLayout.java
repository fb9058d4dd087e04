// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; not served): a frame around the content
// that asks its load-more listener for more when the content is scrolled on past its end or on autoLoadMore(), and its
// refresh listener on autoRefresh() or when the content is pulled on past its top; setEnable* switch the two gestures off.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import refresh.LoadMoreListener;
import refresh.RefreshEvent;
import refresh.RefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshEvent {
    private LoadMoreListener loadMoreListener;
    private RefreshListener refreshListener;
    private boolean loading;
    private boolean refreshing;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishLoadMore(boolean success) {
        loading = false;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (loading || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh(boolean success) {
        refreshing = false;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0 && enableRefresh) {
            autoRefresh();
        } else if (dyUnconsumed > 0 && enableLoadMore) {
            autoLoadMore();
        }
    }
}
