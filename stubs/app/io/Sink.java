// Stands in for Okio's Sink under the app's name.
package app.io;

public abstract class Sink {
    public abstract void write(Buffer source, long byteCount);

    public abstract void flush();
}
