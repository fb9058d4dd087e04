// Stand-in for an outside interface PermutationUtil implements: the release() it overrides.
package encoder;

public interface Encoder {
    void release();
}
