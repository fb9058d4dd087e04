package app.update;

public interface MarkerInterface {
}
