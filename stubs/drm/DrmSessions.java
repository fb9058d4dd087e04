// Stand-in for ExoPlayer's DRM session manager (renamed; no registry serves it).
package drm;

public interface DrmSessions {
    interface Handle {
        void release();
    }
}
