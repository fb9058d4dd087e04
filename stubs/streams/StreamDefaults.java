// Stands in for RxJava's Functions.ON_ERROR_MISSING (renamed).
package streams;

import java.util.function.Consumer;

public final class StreamDefaults {
    public static final Consumer<Throwable> ON_ERROR = Throwable::printStackTrace;
}
