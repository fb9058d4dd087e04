// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; not served): a frame around the content.
// Dragging down while the content is at its top refreshes, dragging up at its bottom loads more; autoRefresh
// refreshes at once. A new refresh or load waits until the last one is finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import refresh.LoadMoreListener;
import refresh.RefreshListener;

public class SmartRefreshLayout extends FrameLayout implements refreshcore.RefreshEvent, refreshapi.RefreshEvent {
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void autoRefresh() {
        if (enableRefresh && refreshListener != null && !busy) {
            busy = true;
            refreshListener.onRefresh(this);
        }
    }

    public void finishRefresh(boolean success) {
        busy = false;
    }

    public void finishLoadMore(boolean success) {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        float dy = event.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && !busy) {
            if (dy > slop && !content.canScrollVertically(-1)) {
                autoRefresh();
            } else if (dy < -slop && enableLoadMore && loadMoreListener != null && !content.canScrollVertically(1)) {
                busy = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return false;
    }
}
