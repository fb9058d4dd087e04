/*
 * Declares no members; implementing it only marks a type.
 */
package app.gesture;

public interface RotateMarker {}
