/*
 * Bridges framework MediaBrowser callbacks on API 21 to MediaBrowserCompat objects. On connect,
 * the connection callback reads the browser extras and wraps a service binder with a Messenger
 * over the compat callback handler. It registers the package with the service under code 6 and
 * builds a session token from a second binder, then notifies the compat browser. On suspension it
 * clears those fields and the handler's messenger reference before notifying. The subscription
 * callback forwards loaded children and errors to an OooO0OO_2 listener.
 */
package android.support.v4.media;

import strings.StringDecoder;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.BundleCompat;

import java.lang.ref.WeakReference;
import java.util.List;

@RequiresApi(21)
public final class OooO0o_2 {
    /**
     * Set to 0 in the static block and read in onConnected.
     */
    public static final int OooO00o;

    static {
        OooO00o = 0;
        StringDecoder.decode("");
    }

    /**
     * The proxy is stored as T, but every callback casts it back to
     * MediaBrowserCompat.OooO0O0_2.OooO0O0_3, so only that type works here.
     */
    public static final class OooO0O0_2<T extends OooO00o_2> extends MediaBrowser.ConnectionCallback {
        public final T OooO00o;

        public OooO0O0_2(MediaBrowserCompat.OooO0O0_2.OooO0O0_3 proxy) {
            super();
            OooO00o = (T) proxy;
        }

        @Override
        public final void onConnected() {
            MediaBrowserCompat.OooO0O0_2.OooO0O0_3 proxy = (MediaBrowserCompat.OooO0O0_2.OooO0O0_3) OooO00o;
            MediaBrowserCompat.OooO0O0_2 browserCompat = proxy.this$0;
            MediaBrowserCompat.OooO0O0_2.OooO00o_2 mConnectionCallbackInternal = browserCompat.mConnectionCallbackInternal;
            // With no internal connection callback, only browserCompat.onConnected runs.
            if (mConnectionCallbackInternal != null) {
                MediaBrowserCompat.OooO0OO_2 impl = (MediaBrowserCompat.OooO0OO_2) mConnectionCallbackInternal;
                int version = OooO0o_2.OooO00o;
                MediaBrowser browser = impl.OooO0O0;
                Bundle extras = browser.getExtras();
                // Null extras skip both the service registration and the session token setup.
                if (extras != null) {
                    extras.getInt(StringDecoder.decode(""), 0);
                    IBinder binder = BundleCompat.getBinder(extras, StringDecoder.decode(""));
                    // The Messenger posts to the callback handler, which keeps it only through a
                    // WeakReference, so the handler does not hold the messenger alive.
                    if (binder != null) {
                        impl.OooO0o = new MediaBrowserCompat.OooOO0O_2(binder, impl.OooO0OO);
                        MediaBrowserCompat.OooO00o_2 callbackHandler = impl.OooO0Oo;
                        Messenger messenger = new Messenger(callbackHandler);
                        impl.OooO0oO = messenger;
                        callbackHandler.OooO0O0 = new WeakReference<>(messenger);
                        try {
                            MediaBrowserCompat.OooOO0O_2 serviceWrapper = impl.OooO0o;
                            Context context = impl.OooO00o;
                            Messenger callbacks = impl.OooO0oO;
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(""), context.getPackageName());
                            bundle.putBundle(StringDecoder.decode(""), serviceWrapper.OooO0O0);
                            // Sends code 6 with the package name and the wrapper's OooO0O0 bundle,
                            // with callbacks as the reply messenger; a RemoteException is
                            // swallowed and the connection still goes ahead.
                            serviceWrapper.OooO00o(6, bundle, callbacks);
                        } catch (RemoteException e) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }
                    }
                    // The session binder is read apart from the service binder, so a token can be
                    // set even when no service binder was present.
                    android.support.v4.media.session.OooO0O0_2 session = android.support.v4.media.session.OooO0O0_2.OooO00o_2.OooO(
                            BundleCompat.getBinder(extras, StringDecoder.decode("")));
                    if (session != null) {
                        impl.OooO0oo = MediaSessionCompat.Token.OooOOO0(browser.getSessionToken(), session);
                    }
                }
            }
            // Runs after the optional setup in every path shown, including after a caught
            // RemoteException.
            browserCompat.onConnected();
        }

        @Override
        public final void onConnectionFailed() {
            MediaBrowserCompat.OooO0O0_2.OooO0O0_3 proxy = (MediaBrowserCompat.OooO0O0_2.OooO0O0_3) OooO00o;
            MediaBrowserCompat.OooO0O0_2 browserCompat = proxy.this$0;
            MediaBrowserCompat.OooO0O0_2.OooO00o_2 mConnectionCallbackInternal = browserCompat.mConnectionCallbackInternal;
            // Failure only forwards to browserCompat; unlike suspension, no compat fields are
            // cleared here.
            browserCompat.onConnectionFailed();
        }

        @Override
        public final void onConnectionSuspended() {
            MediaBrowserCompat.OooO0O0_2.OooO0O0_3 proxy = (MediaBrowserCompat.OooO0O0_2.OooO0O0_3) OooO00o;
            MediaBrowserCompat.OooO0O0_2 browserCompat = proxy.this$0;
            MediaBrowserCompat.OooO0O0_2.OooO00o_2 mConnectionCallbackInternal = browserCompat.mConnectionCallbackInternal;
            if (mConnectionCallbackInternal != null) {
                MediaBrowserCompat.OooO0OO_2 impl = (MediaBrowserCompat.OooO0OO_2) mConnectionCallbackInternal;
                // Clears the service wrapper, messenger and session token set in onConnected, and
                // resets the handler's weak reference so it no longer points at the old messenger.
                impl.OooO0o = null;
                impl.OooO0oO = null;
                impl.OooO0oo = null;
                MediaBrowserCompat.OooO00o_2 callbackHandler = impl.OooO0Oo;
                callbackHandler.OooO0O0 = new WeakReference<>(null);
            }
            browserCompat.onConnectionSuspended();
        }
    }

    public interface OooO00o_2 {
    }

    /**
     * Wraps a framework subscription callback around a listener T, cast from the subscription
     * passed in.
     */
    public static class OooO0o_3<T extends OooO0OO_2> extends MediaBrowser.SubscriptionCallback {
        public final T OooO00o;

        public OooO0o_3(MediaBrowserCompat.OooOOO_2.OooO00o_2 subscription) {
            super();
            OooO00o = (T) subscription;
        }

        @Override
        public final void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> list) {
            // parentId is dropped; only the item list reaches the listener.
            OooO00o.OooO00o(list);
        }

        @Override
        public final void onError(@NonNull String parentId) {
            OooO00o.onError();
        }
    }

    /**
     * Contract for subscription results: OooO00o receives the loaded items and onError signals a
     * failed load.
     */
    public interface OooO0OO_2 {
        void OooO00o(List items);

        void onError();
    }
}
