/*
 * Contract for drawing; RenderBase implements it for the renderers.
 */
package app.draw;

public interface Renderable {
    void render();
}
