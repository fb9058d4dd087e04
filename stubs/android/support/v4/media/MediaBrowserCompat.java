// Stand-in for the media-compat MediaBrowserCompat internals under their obfuscated names (no registry serves
// these names): only the types and fields that the local OooO0o_2/OooOO0_2 callbacks touch.
package android.support.v4.media;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

import java.lang.ref.WeakReference;
import java.util.List;

public final class MediaBrowserCompat {
    // Connection callback.
    public static class OooO0O0_2 {
        public OooO00o_2 mConnectionCallbackInternal;

        public interface OooO00o_2 {
        }

        public static class OooO0O0_3 implements OooO0o_2.OooO00o_2 {
            public OooO0O0_2 this$0;
        }

        public void onConnected() {
        }

        public void onConnectionFailed() {
        }

        public void onConnectionSuspended() {
        }
    }

    // Browser implementation.
    public static class OooO0OO_2 implements OooO0O0_2.OooO00o_2 {
        public Context OooO00o;
        public MediaBrowser OooO0O0;
        public Bundle OooO0OO;
        public OooO00o_2 OooO0Oo;
        public OooOO0O_2 OooO0o;
        public Messenger OooO0oO;
        public MediaSessionCompat.Token OooO0oo;
    }

    // Callback handler.
    public static class OooO00o_2 extends Handler {
        public WeakReference<Messenger> OooO0O0;
    }

    // Service binder wrapper.
    public static class OooOO0O_2 {
        public Bundle OooO0O0;

        public OooOO0O_2(IBinder binder, Bundle rootHints) {
            OooO0O0 = rootHints;
        }

        public void OooO00o(int what, Bundle data, Messenger callbacks) throws RemoteException {
        }
    }

    // Subscription callback stubs.
    public static class OooOOO_2 {
        public static class OooO00o_2 implements OooO0o_2.OooO0OO_2 {
            @Override
            public void OooO00o(List items) {
            }

            @Override
            public void onError() {
            }
        }

        public static class OooO0O0_2 extends OooO00o_2 implements OooO_2 {
            @Override
            public void OooO0O0(List items) {
            }

            @Override
            public void OooO0OO() {
            }
        }
    }
}
