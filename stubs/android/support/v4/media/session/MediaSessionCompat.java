// Stand-in for the media-compat MediaSessionCompat under its obfuscated member names (no registry serves these
// names): only the members the local android.support.v4.media callbacks touch.
package android.support.v4.media.session;

import android.os.Bundle;

public final class MediaSessionCompat {
    // Sets the class loader of a bundle that came from another process.
    public static void OooO00o(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        }
    }

    public static final class Token {
        public static Token OooOOO0(Object token, OooO0O0_2 session) {
            return token == null ? null : new Token();
        }
    }
}
