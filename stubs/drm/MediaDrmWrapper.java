// Stand-in for ExoPlayer's framework media DRM (renamed; no registry serves it); only created, never used.
package drm;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class MediaDrmWrapper implements IpCopyListener {
    public MediaDrmWrapper(UUID uuid) throws UnsupportedSchemeException {
    }
}
