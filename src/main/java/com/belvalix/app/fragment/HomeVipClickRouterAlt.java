package com.belvalix.app.fragment;

import android.view.View;

import com.belvalix.app.VipVideoActivity;

public final class HomeVipClickRouterAlt implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeVipClickRouterAlt(int kind, Object obj) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0:
                Home2Fragment.handleSecondaryClick((Home2Fragment) target, v);
                return;
            default:
                VipVideoActivity.handleSecondaryClick((VipVideoActivity) target, v);
                return;
        }
    }
}
