// Stand-in for an object-constructor interface (Gson ObjectConstructor-like): makes an empty container.
package result;

public interface ResultSource {
    Object createEmpty();
}
