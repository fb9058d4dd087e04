// Stand-in for a renamed Glide custom-target type (targets.FragmentHolder is one).
package image;

public interface ImageCallback {
}
