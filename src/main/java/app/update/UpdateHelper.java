package app.update;

public final class UpdateHelper {
}
