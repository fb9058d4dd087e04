// Stands in for XPopup's ImageViewerPopupView (not served): only tested with instanceof here.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
