/*
 * Declares no members; implementing it only marks a type.
 */
package app.drag;

public interface DragMarker {
}
