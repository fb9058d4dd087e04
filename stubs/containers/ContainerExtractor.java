// Stands in for one of ExoPlayer's inlined container extractors.
package containers;

public class ContainerExtractor implements extractor.StreamExtractor {
}
