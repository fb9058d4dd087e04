/*
 * Callback for drag updates carrying a state and two offsets, plus release.
 */
package app.drag;

public interface DragListener {
  void onDragChange(int state, float dx, float dy);

  void onRelease();
}
