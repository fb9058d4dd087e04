// Stands in for ExoPlayer's inlined DrmSession.
package session;

public interface Session {
    void release(Object eventTarget);
}
