package com.belvalix.app.fragment;

import android.view.View;

import com.belvalix.app.VipVideoActivity;

public final class HomeVipClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeVipClickRouter(int kind, Object obj) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0:
                Home2Fragment.handlePrimaryClick((Home2Fragment) target, v);
                return;
            default:
                VipVideoActivity.handlePrimaryClick((VipVideoActivity) target, v);
                return;
        }
    }
}
