/*
 * Abstract base whose Latch subclass throws IllegalStateException from checkNotSet once its
 * volatile used flag is set.
 */
package app.pool;

import strings.StringDecoder;

public abstract class Guard {

    public static final class Latch extends Guard {

        public volatile boolean used;

        public final void checkNotSet() {
            if (used) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        }
    }
}
