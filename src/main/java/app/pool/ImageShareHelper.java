package app.pool;

import java.util.ArrayDeque;

public final class ImageShareHelper {
    public interface Creator { Object create(); }
    public interface Clearer { void clear2(Object obj); }

    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final Creator creator;
    private final Clearer clearer;

    public ImageShareHelper(Creator creator, Clearer clearer) {
        this.creator = creator;
        this.clearer = clearer;
    }

    public synchronized Object acquire() {
        Object obj = free.poll();
        return obj != null ? obj : creator.create();
    }

    public synchronized void release(Object obj) {
        clearer.clear2(obj);
        free.push(obj);
    }
}
