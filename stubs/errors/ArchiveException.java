// Stands in for zip4j's ZipException under its renamed name.
package errors;

import java.io.IOException;

public class ArchiveException extends IOException {
    public ArchiveException(String message) {
        super(message);
    }
}
