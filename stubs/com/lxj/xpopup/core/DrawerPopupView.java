// Stands in for XPopup's DrawerPopupView (not served): the content stands at the right edge, full height.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        super.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.END);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }
}
