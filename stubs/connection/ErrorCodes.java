// Stands in for an inlined outside error-code holder (read only in a dead branch of CallbackDispatcher2).
package connection;

public final class ErrorCodes {
    public static int FLAG;
}
