// Stands in for zip4j's ProgressMonitor under its renamed name.
package progress;

public class NavigationClickListener {
    public enum State { READY, BUSY }
    public enum Result { SUCCESS, ERROR, CANCELLED }
    public enum Task { NONE, EXTRACT_ENTRY }

    public volatile State state = State.READY;
    public volatile Result result;
    public long totalWork;
    public long workDone;
    public Exception error;
}
