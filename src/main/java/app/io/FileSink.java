/*
 * Opens a file as a RandomAccessFile and wraps the same file descriptor in a buffered output
 * stream, so writes through out and access through raf share one open descriptor.
 */
package app.io;

import strings.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSink {
    public final RandomAccessFile raf;
    public final FileDescriptor fd;
    public final BufferedOutputStream out;

    public FileSink(File file) throws IOException {
        raf = new RandomAccessFile(file, StringDecoder.decode("MQI="));
        fd = raf.getFD();
        out = new BufferedOutputStream(new FileOutputStream(raf.getFD()));
    }
}
