// Stands in for ExoPlayer's inlined DefaultDrmSessionManager (its session references).
package session;

import java.util.HashSet;
import java.util.Set;

public class SessionManager {
    public final Set<SessionReference> references = new HashSet<>();

    public static class SessionReference {
        public SessionManager host;
        public Session session;
        public Object eventTarget;
        public boolean released;
    }
}
