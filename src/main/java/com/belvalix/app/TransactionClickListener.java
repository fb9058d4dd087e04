/*
 * Lets one listener class serve two click targets on a TransactionActivity. It picks the handler
 * from kind and passes it the stored activity and the clicked view; negative values behave like
 * any other nonzero kind.
 */
package com.belvalix.app;

import android.view.View;

/**
 * 根据 kind 将点击事件转交给 TransactionActivity 的对应处理方法
 */
public final class TransactionClickListener implements View.OnClickListener {
    public final TransactionActivity activity;
    public final int kind;   // 0 -> onPrimaryClick，其余 -> onSecondaryClick

    public TransactionClickListener(TransactionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TransactionActivity.onPrimaryClick(activity, view);
                break;
            default:
                TransactionActivity.onSecondaryClick(activity, view);
                break;
        }
    }
}
