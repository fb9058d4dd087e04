// Stand-in for ExoPlayer's dummy media DRM (renamed; no registry serves it).
package drm;

public final class EmptyDrm implements IpCopyListener {
}
