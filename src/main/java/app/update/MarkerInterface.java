package app.update;

public interface MarkerInterface {
    void onEnd(boolean compressed);
}
