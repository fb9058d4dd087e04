/*
 * Orders encoding states by ascending estimated bit cost, so sorting puts the cheapest state
 * first.
 */
package app.encoding;

import java.util.Comparator;

public final class StateComparator implements Comparator<EncodingState> {
    @Override
    public final int compare(EncodingState first, EncodingState second) {
        EncodingState firstState = first;
        EncodingState secondState = second;
        return firstState.bits - secondState.bits;
    }
}
