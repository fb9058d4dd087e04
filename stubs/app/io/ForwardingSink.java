// Stands in for Okio's ForwardingSink: passes everything on to its delegate.
package app.io;

public class ForwardingSink extends Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        delegate.flush();
    }
}
