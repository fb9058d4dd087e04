// Stand-in for ExoPlayer's default progressive media extractor (renamed; no registry serves it); only created.
package loader;

public final class DefaultLoader implements Loader {
}
