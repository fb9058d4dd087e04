// Stand-in for ExoPlayer's unsupported-DRM exception (renamed; no registry serves it).
package drm;

public final class DrmUnsupportedException extends Exception {
    public DrmUnsupportedException(Throwable cause) {
        super(cause);
    }
}
