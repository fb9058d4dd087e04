// Stands in for ExoPlayer's inlined SimpleDecoder (the buffer-pool fields PlayerCallbacks touches).
package decoder;

import java.util.ArrayDeque;

public class BufferedDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<Object> queuedInputs = new ArrayDeque<>();
    public DecodedBuffer[] freeOutputs;
    public int freeOutputCount;
}
