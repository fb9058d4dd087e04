/*
 * Adds bundle-aware result and error callbacks, used by OooOO0_2, to the subscription listener.
 */
package android.support.v4.media;

import java.util.List;

public interface OooO_2 extends OooO0o_2.OooO0OO_2 {
    void OooO0O0(List items);

    void OooO0OO();
}
