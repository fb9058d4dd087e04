// Stand-in for an ExoPlayer extractor (renamed; no registry serves it): only used as an array element type.
package plugin;

public interface Plugin {
}
