// Stands in for ExoPlayer's inlined AudioRendererEventListener and its EventDispatcher.
package audio;

public interface AudioEventListener {
    void onAudioError(Exception error);

    final class Dispatcher {
        public AudioEventListener listener;
    }
}
