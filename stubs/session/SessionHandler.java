// Stands in for an inlined outside session handler (reached only through a dead branch of DispatchTask).
package session;

public class SessionHandler {
    public void prepare() {
    }

    public void dispatch(int type, Object payload, int position) {
    }

    public static class Request {
        public int type;
        public Object payload;
    }
}
