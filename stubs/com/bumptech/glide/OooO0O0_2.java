// Stand-in for Glide's entry point under its obfuscated name: OooO0o0(context) is Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class OooO0O0_2 {
    public static OooOo_2 OooO0o0(Context context) {
        return new OooOo_2(Glide.with(context));
    }
}
