// Stands in for PRDownloader's Error: why a download failed (CacheEntry.cancel).
package app.error;

public final class LoadError extends Exception {
    public LoadError(Throwable cause) {
        super(cause);
    }
}
