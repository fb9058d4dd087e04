// Stand-in for ExoPlayer's Consumer utility interface (renamed; no registry serves it).
package traversal;

public interface ItemConsumer {
    void accept(Object item);
}
