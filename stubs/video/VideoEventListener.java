// Stands in for ExoPlayer's inlined VideoRendererEventListener (size change) and its EventDispatcher.
package video;

public interface VideoEventListener {
    void onVideoSizeChanged(VideoDimensions size);

    final class Dispatcher {
        public VideoEventListener listener;
    }
}
