// Stands in for RxJava's Functions.ON_ERROR_MISSING and EMPTY_ACTION (renamed).
package callbacks;

import java.util.function.Consumer;

public final class DefaultCallbacks {
    public static final Consumer<Throwable> ON_ERROR = streams.StreamDefaults.ON_ERROR;
    public static final Runnable ON_COMPLETE = () -> {
    };
}
