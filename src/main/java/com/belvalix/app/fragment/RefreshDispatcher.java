/*
 * One object serves three callback interfaces, and the type target must have depends on which
 * callback fires. Item selection needs a StringBuilder and load-more needs a Txdq1Fragment. For
 * refresh, target is a Cybz3Fragment when kind is 0 and a Txdq4Fragment otherwise. Reselection is
 * ignored.
 */
package com.belvalix.app.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import listener.LoadMoreHandler;
import listener.RefreshHandler;
import lookup.IpLookupListener;
import lookup.LookupOutput;

import refresh.RefreshEvent;

import navigation.NavigationClickListener;

public final class RefreshDispatcher implements RefreshHandler, LoadMoreHandler, NavigationClickListener {
    public final int kind;
    public final Object target;

    public RefreshDispatcher(int kind, Object obj) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onItemSelected(final IpLookupListener ipLookupListener, int i) {
        // The selected index is unused; only the listener and the StringBuilder go to
        // LookupOutput.write.
        LookupOutput.write(ipLookupListener, (StringBuilder) this.target);
    }

    @Override
    public final void onItemReselected(final IpLookupListener ipLookupListener, int i) {
    }

    /**
     * Casts target to Txdq1Fragment whatever kind is.
     */
    @Override
    public final void handleLoadMore(final RefreshEvent RefreshEvent) {
        ((Txdq1Fragment) this.target).loadNextPage(RefreshEvent);
    }

    @Override
    public final void handleRefresh(final SmartRefreshLayout smartRefreshLayout) {
        switch (this.kind) {
            case 0:
                Cybz3Fragment.refresh((Cybz3Fragment) this.target, smartRefreshLayout);
                return;
            default:
                Txdq4Fragment.onRefreshRequested((Txdq4Fragment) target, smartRefreshLayout);
                return;
        }
    }
}
