// Stands in for an inlined outside system-info constant holder (read only in dead branches of TaskRunnable3).
package core;

public final class SystemInfo {
    public static int FLAG;
}
