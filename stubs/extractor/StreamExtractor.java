// Stands in for ExoPlayer's inlined Extractor (as app.update.ExtractorFactory names it).
package extractor;

public interface StreamExtractor {
}
