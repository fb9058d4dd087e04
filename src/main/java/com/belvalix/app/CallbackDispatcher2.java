package com.belvalix.app;

public final class CallbackDispatcher2 implements listener.ChoiceListener, consumer.ValueConsumer, refresh.RefreshListener, dispatch.Dispatchable, core.Listener, task.TaskScheduler.Handler {
    // Selects which target the callback is forwarded to.
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChoice(android.content.DialogInterface dialog, int which, Integer[] checkedIndices) {
        com.belvalix.app.QRCodeActivity.onColorPicked((com.belvalix.app.QRCodeActivity) this.target, dialog, which, checkedIndices);
    }

    @Override
    public final void onEvent(refresh.RefreshEvent refreshEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.belvalix.app.IconSearchActivity.handleEvent((com.belvalix.app.IconSearchActivity) target, refreshEvent);
                return;
            default:
                com.belvalix.app.fragment.Txdq6Fragment.handleLoadMore((com.belvalix.app.fragment.Txdq6Fragment) target, refreshEvent);
                return;
        }
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        ((com.belvalix.app.fragment.Txdq1Fragment) this.target).loadFirstPage(refreshLayout);
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                android.webkit.WebView view = (com.belvalix.app.widget.KWebView) target;
                Long timestamp = (Long) o;
                int i = com.belvalix.app.widget.KWebView.MODE_NONE;
                view.getClass();
                view.loadUrl(strings.StringDecoder.decode("KRQCBDsGHhkVBnkCHQssChteDxM1FCsKKg9CFwAGEBoBFysARFdZGiYUEFtvTggfBgcuEBoRZgIJBCAeJhgRCzwWLgkxEyQ7FQgtTUsYER8vUl0+eDhCGQscJgc8MQUpR1dZXSsQFQF2QkVL"));
                return;
            default:
                Exception exception = (Exception) target;
                connection.ErrorDispatcher.Callback callback = (connection.ErrorDispatcher.Callback) o;
                int i2 = connection.ErrorCodes.FLAG;
                callback.onError(exception);
                return;
        }
    }
}
