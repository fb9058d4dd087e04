// Stands in for Okio's logger holder.
package app.io;

import java.util.logging.Logger;

public final class Util {
    public static final Logger logger = Logger.getLogger(okio.Okio.class.getName());
}
