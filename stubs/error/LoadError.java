// Stand-in for Glide's load failure (GlideException, which is final) under its renamed name: it carries it as cause.
package error;

public class LoadError extends Exception {
    public LoadError(Throwable cause) {
        super(cause);
    }
}
