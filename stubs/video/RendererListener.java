// Stands in for ExoPlayer's inlined VideoRendererEventListener and its EventDispatcher.
package video;

public interface RendererListener {
    void onFormatChanged();

    void onInputFormatChanged(player.Format format, codec.Evaluation evaluation);

    void onEvent(String name);

    final class EventDispatcher {
        public RendererListener listener;
    }
}
