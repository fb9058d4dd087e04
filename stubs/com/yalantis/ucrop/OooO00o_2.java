// Stand-in for uCrop's request builder under its obfuscated name (not served): the intent and the extras bundle
// (source and output URIs, aspect ratio keys), with the options bundle as OooO00o_3.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class OooO00o_2 {
    public static final String OooO0o0 = UCrop.EXTRA_ASPECT_RATIO_X;
    public static final String OooO0o = UCrop.EXTRA_ASPECT_RATIO_Y;
    public final Intent OooO00o = new Intent();
    public final Bundle OooO0O0 = new Bundle();

    public OooO00o_2(Uri source, Uri destination) {
        OooO0O0.putParcelable(UCrop.EXTRA_INPUT_URI, source);
        OooO0O0.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination);
    }

    public static final class OooO00o_3 {
        public static final String OooO0O0 = "com.yalantis.ucrop.AllowedGestures";
        public static final String OooO0OO = "com.yalantis.ucrop.FreeStyleCrop";
        public final Bundle OooO00o = new Bundle();
    }
}
