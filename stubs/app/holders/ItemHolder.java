// Stands in for ExoPlayer's analytics listener (refresh ≈ onEvents) and its EventTime (Entry).
package app.holders;

public interface ItemHolder {
    final class Entry {
    }

    void refresh();
}
