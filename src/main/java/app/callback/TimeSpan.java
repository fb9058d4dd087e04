/*
 * Immutable, serializable pair of long start and end values. toString builds its text from a
 * resolved prefix, then passes the start value through a helper, then appends the end value and a
 * closing brace.
 */
package app.callback;

import static strings.StringDecoder.resolved;

import android.support.v4.media.OooO00o_2;

import java.io.Serializable;

public final class TimeSpan implements Serializable {

    public final long start;

    public final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(resolved(""));
        OooO00o_2.OooOOO(builder, start, "");
        return builder.append(end).append('}').toString();
    }
}
