// Stands in for an inlined outside error dispatcher (reached only through dead branches of CallbackDispatcher2 and TaskRunnable3).
package connection;

public class ErrorDispatcher {
    public void notifyResult(int index, Object key) {
    }

    public abstract static class Callback {
        public int index;
        public Object key;

        public abstract void onError(Exception e);
    }
}
