// Stands in for one of ExoPlayer's inlined SimpleDecoder subclasses.
package codec;

public class CodecDecoder extends decoder.BufferedDecoder {
}
