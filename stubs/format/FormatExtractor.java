// Stands in for one of ExoPlayer's inlined container extractors.
package format;

public class FormatExtractor implements extractor.ContainerExtractor {
}
