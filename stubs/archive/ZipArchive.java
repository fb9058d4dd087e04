// Stands in for zip4j's ZipFile internals under the renamed names MediaExtractor2 uses; the reading is done by zip4j.
package archive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import errors.ArchiveException;
import model.ArchiveModel;
import model.EntryHeader;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import progress.NavigationClickListener;

public class ZipArchive {
    public final File file;
    public Charset charset;
    public char[] password;
    public boolean runInThread;
    public ThreadFactory threadFactory;
    public ExecutorService executor;
    public final NavigationClickListener progress = new NavigationClickListener();
    public ArchiveModel model;

    public ZipArchive(File file) {
        this.file = file;
    }

    private ZipFile open() {
        ZipFile zip = new ZipFile(file, password);
        zip.setCharset(charset);
        return zip;
    }

    public void readInfo() throws ArchiveException {
        if (model != null) {
            return;
        }
        try (ZipFile zip = open()) {
            ArchiveModel read = new ArchiveModel(file, zip.isSplitArchive());
            for (FileHeader header : zip.getFileHeaders()) {
                read.entries.add(new EntryHeader(header.getFileName(), header.getUncompressedSize()));
            }
            model = read;
        } catch (IOException e) {
            throw new ArchiveException(e.getMessage());
        }
    }

    public void prepare() {
        progress.state = NavigationClickListener.State.READY;
        progress.result = null;
        progress.error = null;
    }

    public List<File> getSplitFiles() throws IOException {
        try (ZipFile zip = open()) {
            return zip.getSplitZipFiles();
        }
    }
}
