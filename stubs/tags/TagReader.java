// Stand-in for ExoPlayer's ID3 decoder frame predicate (renamed; no registry serves it).
package tags;

public final class TagReader {
    public interface ActionListener {
        boolean accepts(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
