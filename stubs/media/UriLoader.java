// Stands in for an inlined outside URI loader request (reached only through a dead branch of TaskRunnable4).
package media;

import android.net.Uri;

public final class UriLoader {
    public static class Request {
        public boolean pending;

        public void load(Uri uri) {
        }
    }
}
