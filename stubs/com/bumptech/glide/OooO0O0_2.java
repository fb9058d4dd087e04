<<<<<<< HEAD
// Stand-in for Glide's entry point under its obfuscated name: OooO0o0(context) is Glide.with(context).
=======
// Stand-in for Glide's entry point under its obfuscated name (Glide.with).
>>>>>>> pic
package com.bumptech.glide;

import android.content.Context;

public final class OooO0O0_2 {
<<<<<<< HEAD
    public static OooOo_2 OooO0o0(Context context) {
        return new OooOo_2(Glide.with(context));
=======
    public static RequestManager OooO0o0(Context context) {
        return Glide.with(context);
>>>>>>> pic
    }
}
