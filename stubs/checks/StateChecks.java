// Stands in for ExoPlayer's inlined Assertions.checkState.
package checks;

public final class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
