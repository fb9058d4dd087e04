// Stand-in for Glide's DiskCacheStrategy under its obfuscated name: the strategy the app's image requests use
// (every caller passes it to the request's cache-strategy call, .OooOO0o / diskCacheStrategy).
package com.bumptech.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OooOOOO_2 {
    public static final DiskCacheStrategy OooOO0o = DiskCacheStrategy.ALL;
}
