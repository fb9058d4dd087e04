// Stand-in for Glide's request manager and request builder under their obfuscated names, handing to served Glide:
// OooOOO0 = load, Oooo0 = centerCrop, OooO0o = dontAnimate, OooOO0o = diskCacheStrategy, OooOooo = into.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OooOo_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    OooOo_2(RequestManager manager) {
        this.manager = manager;
    }

    public OooOo_2 OooOOO0(Object model) {
        request = manager.load(model);
        return this;
    }

    public OooOo_2 Oooo0() {
        request = request.centerCrop();
        return this;
    }

    public OooOo_2 OooO0o() {
        request = request.dontAnimate();
        return this;
    }

    public OooOo_2 OooOO0o(DiskCacheStrategy strategy) {
        request = request.diskCacheStrategy(strategy);
        return this;
    }

    public void OooOooo(ImageView view) {
        request.into(view);
    }
}
