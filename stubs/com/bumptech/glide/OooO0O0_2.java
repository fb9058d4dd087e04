// Stand-in for Glide's entry point under its obfuscated name (Glide.with).
package com.bumptech.glide;

import android.content.Context;

public final class OooO0O0_2 {
    public static RequestManager OooO0o0(Context context) {
        return Glide.with(context);
    }
}
