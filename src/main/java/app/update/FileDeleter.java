package app.update;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// State of one junk-file scan (ScanTaskRunnable walks the folders), the junk rule and the delete.
public final class FileDeleter {
    private static final List<String> JUNK_DIRS = Arrays.asList("cache", ".cache", "temp", ".temp", "tmp", ".thumbnails", "logs");

    public boolean cancelled;
    public boolean confirmed;

    public static boolean matches(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (file.isDirectory()) {
            return JUNK_DIRS.contains(name);
        }
        return name.endsWith(".tmp") || name.endsWith(".temp") || name.endsWith(".log");
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    // What ScanTaskRunnable reports
    public interface ScanCallback {
        void onProgress(int count);

        void onDirectoriesFound(List<String> paths);

        void onFilesFound(List<String> paths);

        void onScanFinished();

        void onScanFailed();
    }

    // The form the cleaning dialogs implement: junk folders arrive in onFound, junk files in onDone
    public interface ScanListener extends ScanCallback {
        void onStart();

        void onFound(ArrayList files);

        void onFinish();

        void onDone(ArrayList files);

        default void onDirectoriesFound(List<String> paths) {
            onFound(new ArrayList<>(paths));
        }

        default void onFilesFound(List<String> paths) {
            onDone(new ArrayList<>(paths));
        }

        default void onScanFinished() {
            onFinish();
        }

        default void onScanFailed() {
            onFinish();
        }
    }
}
