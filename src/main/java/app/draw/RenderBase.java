/*
 * Shared renderer fields: the drawing state and a reusable list of dot points.
 */
package app.draw;

import java.util.ArrayList;

import app.geom.Point;

public abstract class RenderBase implements Renderable {
    public RenderState state;
    public final ArrayList<Point> points = new ArrayList<Point>();
}
