// Stands in for Okio's Buffer: holds the Okio buffer that travels through the app's sinks.
package app.io;

public final class Buffer {
    public final okio.Buffer buffer;

    public Buffer(okio.Buffer buffer) {
        this.buffer = buffer;
    }
}
