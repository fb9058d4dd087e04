// Stands in for zip4j's Zip4jConfig under its renamed name.
package model;

import java.nio.charset.Charset;

public class ArchiveConfig {
    public final int bufferSize;
    public final Charset charset;

    public ArchiveConfig(int bufferSize, Charset charset) {
        this.bufferSize = bufferSize;
        this.charset = charset;
    }
}
