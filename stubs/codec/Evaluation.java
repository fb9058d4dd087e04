// Stands in for ExoPlayer's inlined DecoderReuseEvaluation.
package codec;

public class Evaluation {
}
