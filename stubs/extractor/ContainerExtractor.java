// Stands in for ExoPlayer's inlined Extractor (as MultiCallbackHandler names it).
package extractor;

public interface ContainerExtractor {
}
