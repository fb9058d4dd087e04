/*
 * Handles the framework subscription callbacks that carry an options bundle. Each bundle goes to
 * MediaSessionCompat.OooO00o before the listener is called. Loaded children then reach the
 * listener's OooO0O0 and errors reach OooO0OO, the bundle-aware methods of OooO_2, instead of the
 * base callbacks; parentId is dropped in both.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import java.util.List;

public final class OooOO0_2<T extends OooO_2> extends OooO0o_2.OooO0o_3<T> {
    public OooOO0_2(MediaBrowserCompat.OooOOO_2.OooO0O0_2 subscription) {
        super(subscription);
    }

    @Override
    public final void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> list, @NonNull Bundle bundle) {
        MediaSessionCompat.OooO00o(bundle);
        OooO00o.OooO0O0(list);
    }

    @Override
    public final void onError(@NonNull String parentId, @NonNull Bundle bundle) {
        MediaSessionCompat.OooO00o(bundle);
        OooO00o.OooO0OO();
    }
}
