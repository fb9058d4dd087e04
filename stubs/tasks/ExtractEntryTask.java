// Stands in for zip4j's ExtractFileTask under its renamed name: extracts an entry, or every entry under a folder
// name, into the destination under the new name; zip4j does the extraction.
package tasks;

import java.util.ArrayList;
import java.util.List;

import model.ArchiveConfig;
import model.ArchiveModel;
import model.EntryHeader;
import net.lingala.zip4j.ZipFile;
import strings.StringDecoder;

public class ExtractEntryTask extends BaseTask<ExtractEntryTask.Params> {
    private final ArchiveModel model;
    private final char[] password;

    public ExtractEntryTask(ArchiveModel model, char[] password, StringDecoder options, AsyncOptions asyncOptions) {
        super(asyncOptions);
        this.model = model;
        this.password = password;
    }

    public List<EntryHeader> getEntriesToExtract(String name) {
        List<EntryHeader> entries = new ArrayList<>();
        for (EntryHeader header : model.entries) {
            if (header.fileName.startsWith(name)) {
                entries.add(header);
            }
        }
        return entries;
    }

    @Override
    protected void run(Params params) throws Exception {
        try (ZipFile zip = new ZipFile(model.file, password)) {
            zip.setCharset(params.config.charset);
            for (EntryHeader header : getEntriesToExtract(params.fileName)) {
                String rest = header.fileName.substring(params.fileName.length());
                zip.extractFile(header.fileName, params.destPath, rest.isEmpty() ? params.newName : params.newName + "/" + rest);
                progress.workDone += header.uncompressedSize;
            }
        }
    }

    public static final class Params {
        final String destPath;
        final String fileName;
        final String newName;
        final ArchiveConfig config;

        public Params(String destPath, String fileName, String newName, ArchiveConfig config) {
            this.destPath = destPath;
            this.fileName = fileName;
            this.newName = newName;
            this.config = config;
        }
    }
}
