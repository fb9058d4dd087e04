// Stand-in for the media-compat media session binder interface under its obfuscated names (no registry serves
// these names): only the members the local android.support.v4.media callbacks touch.
package android.support.v4.media.session;

import android.os.IBinder;

public interface OooO0O0_2 {
    abstract class OooO00o_2 implements OooO0O0_2 {
        // No remote session is available here.
        public static OooO0O0_2 OooO(IBinder binder) {
            return null;
        }
    }
}
