/*
 * A click listener for drawer popups. It holds five TextViews and forwards them with the clicked
 * view to a drawer handler: mode 0 calls the speed option handler of
 * PlayerActivity.CustomDrawerPopupView, and any other mode calls the proportion option handler of
 * CustomDrawerPopupView1.
 */
package com.belvalix.app;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as the library base type; its runtime class must match the cast in the branch that
     * mode selects.
     */
    public final DrawerPopupView drawer;
    public final TextView itemView1;
    public final TextView itemView2;
    public final TextView itemView3;
    public final TextView itemView4;
    public final TextView itemView5;

    public DrawerClickListener(DrawerPopupView drawer, TextView v1, TextView v2, TextView v3, TextView v4, TextView v5, int mode) {
        this.mode = mode;
        this.drawer = drawer;
        this.itemView1 = v1;
        this.itemView2 = v2;
        this.itemView3 = v3;
        this.itemView4 = v4;
        this.itemView5 = v5;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((PlayerActivity.CustomDrawerPopupView) drawer).onSpeedOption075Clicked(itemView1, itemView2, itemView3, itemView4, itemView5, v);
                break;
            // Every mode other than 0 comes here, including negative values.
            default:
                ((PlayerActivity.CustomDrawerPopupView1) drawer).onProportionOption3Clicked(itemView1, itemView2, itemView3, itemView4, itemView5, v);
        }
    }
}
