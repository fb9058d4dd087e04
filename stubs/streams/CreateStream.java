// Stands in for RxJava's FlowableCreate (renamed).
package streams;

import reactive.EmitMode;
import reactive.ResultCallback;
import reactive.Stream;

public final class CreateStream<T> extends Stream<T> {
    public interface Source {
        void emit(ResultCallback emitter) throws Exception;
    }

    private final Source source;

    public CreateStream(Source source, EmitMode mode) {
        this.source = source;
    }

    @Override
    public void subscribe(ResultCallback callback) {
        try {
            source.emit(callback);
        } catch (Throwable e) {
            callback.onError(e);
        }
    }
}
