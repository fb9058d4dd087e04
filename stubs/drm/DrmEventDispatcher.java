// Stand-in for ExoPlayer's DRM session event dispatcher (renamed; no registry serves it).
package drm;

public final class DrmEventDispatcher {
    public interface Listener {
        void onDrmEvent();
    }
}
