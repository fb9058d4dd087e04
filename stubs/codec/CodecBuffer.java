// Stands in for ExoPlayer's inlined SimpleOutputBuffer.
package codec;

import java.nio.ByteBuffer;

public class CodecBuffer extends decoder.DecodedBuffer {
    public int flags;
    public ByteBuffer data;
}
