/*
 * An empty generic marker interface with no members.
 */
package app.reactive;

public interface TypedMarker<T> {
}
