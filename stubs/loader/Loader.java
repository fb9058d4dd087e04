// Stand-in for ExoPlayer's progressive media extractor and its factory (renamed; no registry serves it).
package loader;

public interface Loader {
    interface Factory {
        Loader create();
    }
}
