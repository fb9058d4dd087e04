// Stand-in for an obfuscated Glide constant holder: the disk-cache strategy the app's image requests use.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OooOOOO_2 {
    public static final DiskCacheStrategy OooOO0o = DiskCacheStrategy.ALL;
}
