// Stand-in for ExoPlayer's media DRM wrapper interface and its provider (renamed; no registry serves it).
package drm;

import java.util.UUID;

public interface IpCopyListener {
    interface ResultCallback {
        IpCopyListener create(UUID uuid);
    }
}
