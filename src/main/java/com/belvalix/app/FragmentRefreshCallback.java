package com.belvalix.app;

public final class FragmentRefreshCallback implements consumer.ValueConsumer, app.update.Translator.TranslateCallback, refresh.RefreshListener, listener.ChoiceListener {
    // Selects which target the callback is forwarded to.
    public final int kind;
    public final Object target;

    public FragmentRefreshCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChoice(android.content.DialogInterface dialog, int which, Integer[] checkedIndices) {
        com.belvalix.app.LedActivity.onChoice((com.belvalix.app.LedActivity) this.target, dialog, which, checkedIndices);
    }

    @Override
    public final void onEvent(refresh.RefreshEvent refreshEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                com.belvalix.app.fragment.Cybz3Fragment.loadMore((com.belvalix.app.fragment.Cybz3Fragment) target, refreshEvent);
                return;
            default:
                com.belvalix.app.fragment.Txdq4Fragment.onLoadMoreRequested((com.belvalix.app.fragment.Txdq4Fragment) target, refreshEvent);
                return;
        }
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        com.belvalix.app.fragment.Cybz2Fragment.refresh((com.belvalix.app.fragment.Cybz2Fragment) this.target, refreshLayout);
    }
}
