/*
 * Extracts the ppt/media/ entries of a PPTX file into a destination directory and reports the
 * outcome to an ExtractionListener. extractMedia first validates the paths. It then opens the file
 * as a ZipArchive with this instance's charset and can check that the archive and each split part
 * exist. Next it builds one ExtractEntryTask per requested entry path and, depending on the task's
 * runAsync flag, either queues it on the archive's executor or runs it inline. After every path is
 * submitted, notifyResult either hands progress watching to a background thread or polls the
 * archive's shared progress object until it is READY. The four boolean flags set in the
 * constructor decide which of these paths run.
 */
package app.update;

import helper.ContextServiceHelper;

import check.TextChecks;

import android.support.v4.media.OooO0OO_2;

import com.belvalix.app.PptxMaterialExtraction;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.BaseTask;
import tasks.ExtractEntryTask;
import tasks.TaskRunnable;

import archive.ZipArchive;

import errors.ArchiveException;

import model.ArchiveConfig;
import model.ArchiveModel;
import model.EntryHeader;
import model.EntryHeaderBase;
import model.ExtendedSizeInfo;

import options.ArchiveOption;
import options.DecryptClickListener;
import options.GoClickListener;

import progress.NavigationClickListener;

import strings.StringDecoder;

/**
 * 从 PPTX 中提取 ppt/media/ 目录下的资源，结束后通过 ExtractionListener 回调上层。
 */
public final class MediaExtractor2 {

    /**
     * Adds no members; it only gives the extraction listener type a name nested in this class.
     */
    public interface Callback extends PptxMaterialExtraction.ExtractionListener {
    }

    /** 为 true 时按条目原名解压，否则截断条目名并换成不重名的名字 */
    public final boolean parallel;
    /**
     * When true, extractMedia reads the archive header before extracting, and aborts with
     * onResult(false) then onFinish if the file or any split part is missing or the header read
     * throws.
     */
    public final boolean checkExisting;
    /**
     * Copied into the archive's runInThread flag, so it decides whether each task gets a
     * single-thread executor; notifyResult does nothing at all when it is false.
     */
    public final boolean waitForResult;
    /**
     * Read only by notifyResult: true hands the wait to a ProgressWatcher thread, false blocks the
     * calling thread while it polls.
     */
    public final boolean threaded;
    /**
     * Applied to the ZipArchive and to every ArchiveConfig built for its tasks.
     */
    public final Charset charset = Charset.forName(StringDecoder.decode(""));
    /**
     * Turns all four flags on, so by default extraction keeps original entry names, checks the
     * archive first, runs on an executor and reports through a ProgressWatcher thread.
     */
    public MediaExtractor2() {
        DecryptClickListener thirdDecrypt = DecryptClickListener.THIRD;
        GoClickListener thirdGo = GoClickListener.THIRD;
        ArchiveOption secondOption = ArchiveOption.SECOND;
        parallel = true;
        threaded = true;
        waitForResult = true;
        checkExisting = true;
        HashMap hashMap = new HashMap<>();
        HashMap hashMap2 = new HashMap<>();
        HashMap hashMap3 = new HashMap<>();
        hashMap.put(StringDecoder.decode(""), DecryptClickListener.FIRST);
        hashMap.put(StringDecoder.decode(""), DecryptClickListener.SECOND);
        hashMap.put(StringDecoder.decode(""), thirdDecrypt);
        hashMap.put(StringDecoder.decode(""), DecryptClickListener.FOURTH);
        hashMap.put(StringDecoder.decode(""), DecryptClickListener.FIFTH);
        hashMap2.put(StringDecoder.decode(""), GoClickListener.SECOND);
        hashMap2.put(StringDecoder.decode(""), thirdGo);
        hashMap2.put(StringDecoder.decode(""), GoClickListener.FOURTH);
        hashMap3.put(StringDecoder.decode(""), ArchiveOption.FIRST);
        hashMap3.put(StringDecoder.decode(""), secondOption);
        hashMap3.put(StringDecoder.decode(""), ArchiveOption.THIRD);
        hashMap3.put(StringDecoder.decode(""), ArchiveOption.FOURTH);
    }

    /** 目标已存在时在名称后追加递增序号，直到得到一个不存在的路径 */
    public static String uniqueFileName(String name) {
        // The first probe uses the name after OooO0OO_2.OooO0oO; if that path does not exist, the
        // same form is returned unchanged.
        if (new File(OooO0OO_2.OooO0oO(name, "")).exists()) {
            // Counting effectively starts at 2 because the index is incremented before the first
            // candidate is built; if the base path and the index-2 candidate both exist, the loop
            // returns the index-3 candidate.
            int index = 1;
            String candidate;
            do {
                index++;
                // Each candidate is the raw name, a decoded separator and the index, appended in
                // that order.
                candidate = ContextServiceHelper.newBuilder(name).append(StringDecoder.decode("")).append(index).append("").toString();
            } while (new File(candidate).exists());
            return candidate;
        }
        return OooO0OO_2.OooO0oO(name, "");
    }

    /**
     * Callers pass the ZipArchive whose progress object the extraction tasks were given, so the
     * watcher sees their state.
     */
    public final void notifyResult(PptxMaterialExtraction.ExtractionListener callback, ZipArchive extractor) {
        if (waitForResult) {
            if (threaded) {
                // Returns at once; the ProgressWatcher thread receives the progress object and the
                // callback and reports later.
                new Thread(new ProgressWatcher(extractor.progress, callback)).start();
                return;
            } else {
                NavigationClickListener controller = extractor.progress;
                // 同步等待解压结束
                while (!controller.state.equals(NavigationClickListener.State.READY)) {
                    // Polls every 100 ms; an interruption is swallowed and the loop keeps waiting
                    // until the state becomes READY.
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                }
                // SUCCESS reports only onResult(true) and ERROR reports only onFinish; for
                // CANCELLED or any other result the listener hears nothing from this method.
                if (controller.result.equals(NavigationClickListener.Result.SUCCESS)) {
                    callback.onResult(true);
                    return;
                } else if (controller.result.equals(NavigationClickListener.Result.ERROR)) {
                    controller.error.getMessage();
                    callback.onFinish();
                    return;
                } else if (controller.result.equals(NavigationClickListener.Result.CANCELLED)) {
                }
            }
        }
    }

    public final void extractMedia(String sourcePath, File destDir, PptxMaterialExtraction.ExtractionListener callback) {
        // The source is handled only by path here; the file is opened only after the checks below
        // pass.
        final File pptxFile = new File(sourcePath);

        // The list holds a single directory prefix, so each extraction branch runs its loop body
        // once.
        final ArrayList<String> entryPaths = new ArrayList<>();
        entryPaths.add("ppt/media/");

        String destPathText = destDir.toString();

        // Collects the three preconditions (non-empty destination, non-empty path list, non-empty
        // source path); if any fails, the method reports onResult(false) and onFinish without
        // opening the archive.
        boolean invalidInput = false;
        if ((destPathText == null || destPathText.equals("") || destPathText.length() == 0)) {
            invalidInput = true;
        }
        if (invalidInput || (entryPaths.isEmpty() || entryPaths.size() == 0)) {
            invalidInput = true;
        }
        if (!invalidInput) {
            invalidInput = false;
            String pptxPath = pptxFile.toString();
            if (pptxPath == null || pptxPath.equals("") || pptxPath.length() == 0) {
                invalidInput = true;
            }
        }
        if (!invalidInput) {
            try {
                // The archive's progress object is shared with every task through AsyncOptions and
                // is later watched by notifyResult.
                final ZipArchive extractor = new ZipArchive(pptxFile);
                NavigationClickListener controller = extractor.progress;
                Charset archiveCharset = charset;
                // A null charset throws here; the outer catch turns it into onResult(false)
                // followed by onFinish.
                if (archiveCharset == null) {
                    String message = StringDecoder.decode("");
                    throw new IllegalArgumentException(message);
                }
                extractor.charset = archiveCharset;
                boolean checkArchive = checkExisting;
                if (checkArchive) {
                    // 压缩包须存在且可读取；分卷压缩包的每个分卷也须存在
                    boolean success = false;
                    // A readInfo failure is swallowed and leaves success false, so an unreadable
                    // archive takes the same abort path as a missing one.
                    if (extractor.file.exists()) {
                        try {
                            extractor.readInfo();
                            ArchiveModel archiveModel = extractor.model;

                            // For split archives, every part returned by getSplitFiles must exist;
                            // the first missing part stops the scan.
                            if (archiveModel.splitArchive) {
                                boolean allPartsExist = true;
                                Iterator parts = extractor.getSplitFiles().iterator();
                                while (parts.hasNext()) {
                                    File part = (File) parts.next();
                                    if (!part.exists()) {
                                        allPartsExist = false;
                                        break;
                                    }
                                }
                                success = allPartsExist;
                            } else {
                                success = true;
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (!success) {
                        callback.onResult(false);
                        StringDecoder.decode("");
                        callback.onFinish();
                        return;
                    }
                }
                // prepare runs after the optional check. runInThread is then copied from
                // waitForResult and read again when each task is built.
                extractor.prepare();
                extractor.runInThread = waitForResult;

                try {
                    // The two branches differ only in the output name given to Params. This branch
                    // uses the entry's base name as is; the other branch shortens it and makes it
                    // unique.
                    if (parallel) {
                        Iterator<String> pathIterator = entryPaths.iterator();
                        while (pathIterator.hasNext()) {
                            String fileName = pathIterator.next();
                            String destPath = destDir.getPath();
                            // java.io.File drops the trailing separator, so "ppt/media/" yields
                            // the name "media".
                            String entryName = new File(fileName).getName();
                            StringDecoder extractOptions = new StringDecoder();
                            // A blank entry path or destination throws ArchiveException, which the
                            // surrounding catch reports as onResult(false) followed by onFinish.
                            if (!TextChecks.hasText(fileName)) {
                                String message = StringDecoder.decode("");
                                throw new ArchiveException(message);
                            } else if (!TextChecks.hasText(destPath)) {
                                String message = StringDecoder.decode("");
                                throw new ArchiveException(message);
                            } else {
                                // readInfo runs again for each path before its model and password
                                // are handed to the task.
                                extractor.readInfo();
                                ArchiveModel archiveModel = extractor.model;
                                char[] password = extractor.password;
                                // With runInThread set, each path gets a new single-thread
                                // executor that replaces the archive's previous one; the default
                                // thread factory is created only if none was set.
                                if (extractor.runInThread) {
                                    if (extractor.threadFactory == null) {
                                        extractor.threadFactory = Executors.defaultThreadFactory();
                                    }
                                    extractor.executor = Executors.newSingleThreadExecutor(extractor.threadFactory);
                                }
                                ExecutorService executor = extractor.executor;
                                boolean runInThread = extractor.runInThread;
                                BaseTask.AsyncOptions asyncOptions = new BaseTask.AsyncOptions(executor, runInThread, controller);
                                ExtractEntryTask task = new ExtractEntryTask(archiveModel, password, extractOptions, asyncOptions);
                                Charset entryCharset = extractor.charset;
                                ArchiveConfig config = new ArchiveConfig(4096, entryCharset);
                                ExtractEntryTask.Params taskParams = new ExtractEntryTask.Params(destPath, fileName, entryName, config);
                                NavigationClickListener taskProgress = task.progress;
                                boolean async = task.runAsync;
                                // An asynchronous task whose progress is already BUSY is refused
                                // with ArchiveException. Otherwise its progress is reset to zero
                                // work and marked BUSY before any work starts.
                                if (!async || !NavigationClickListener.State.BUSY.equals(taskProgress.state)) {
                                    NavigationClickListener.Task previousTask = NavigationClickListener.Task.NONE;
                                    taskProgress.state = NavigationClickListener.State.READY;
                                    taskProgress.totalWork = 0L;
                                    taskProgress.workDone = 0L;
                                    taskProgress.state = NavigationClickListener.State.BUSY;
                                    NavigationClickListener.Task currentTask = NavigationClickListener.Task.EXTRACT_ENTRY;
                                    // Async tasks first sum the sizes of every entry under the
                                    // path into totalWork and then run through a TaskRunnable on
                                    // the task's executor; sync tasks run inline on the calling
                                    // thread.
                                    if (async) {
                                        Iterator<EntryHeader> entries = task.getEntriesToExtract(fileName).iterator();
                                        // 优先取扩展信息中的大小，缺失时用条目头中的大小
                                        long totalSize = 0L;
                                        while (entries.hasNext()) {
                                            EntryHeaderBase header = entries.next();
                                            ExtendedSizeInfo sizeInfo = header.extendedInfo;
                                            long size;
                                            // For example, an entry whose extended size is 0 and
                                            // header size is 500 adds 500, while one whose
                                            // extended size is 1200 adds 1200 whatever its header
                                            // size.
                                            if (sizeInfo == null || (size = sizeInfo.uncompressedSize) <= 0L) {
                                                size = header.uncompressedSize;
                                            }
                                            totalSize += size;
                                        }

                                        taskProgress.totalWork = totalSize;
                                        TaskRunnable runnable = new TaskRunnable(task, taskParams);
                                        task.executor.execute(runnable);
                                    } else {
                                        task.executeTask(taskParams, taskProgress);
                                    }
                                } else {
                                    String message = StringDecoder.decode("");
                                    throw new ArchiveException(message);
                                }
                            }
                        }

                    } else {
                        for (String item : entryPaths) {
                            String destPath = destDir.getPath();
                            String entryName = new File(item).getName();
                            // 截断条目名，再换成不与已有文件重名的名字
                            int cutIndex = entryName.indexOf(StringDecoder.decode(""));
                            // When the decoded marker occurs, only the text before it is kept; a
                            // marker at index 5 in a 9-character name keeps characters 0 to 4.
                            if (cutIndex != -1) {
                                String shortName = entryName.substring(0, cutIndex);
                                entryName.substring(cutIndex);
                                entryName = shortName;
                            }
                            // The unique name is computed once per path and passed to Params as
                            // the output name.
                            String uniqueName = uniqueFileName(entryName);
                            StringDecoder extractOptions = new StringDecoder();
                            if (!TextChecks.hasText(item)) {
                                String message = StringDecoder.decode("");
                                throw new ArchiveException(message);
                            } else if (!TextChecks.hasText(destPath)) {
                                String message = StringDecoder.decode("");
                                throw new ArchiveException(message);
                            } else {
                                // Same per-path setup, BUSY guard and size totalling as the other
                                // branch, differing only in the output name.
                                extractor.readInfo();
                                ArchiveModel archiveModel = extractor.model;
                                char[] password = extractor.password;
                                if (extractor.runInThread) {
                                    if (extractor.threadFactory == null) {
                                        extractor.threadFactory = Executors.defaultThreadFactory();
                                    }
                                    extractor.executor = Executors.newSingleThreadExecutor(extractor.threadFactory);
                                }
                                ExecutorService executor = extractor.executor;
                                boolean runInThread = extractor.runInThread;
                                BaseTask.AsyncOptions asyncOptions = new BaseTask.AsyncOptions(executor, runInThread, controller);
                                ExtractEntryTask task = new ExtractEntryTask(archiveModel, password, extractOptions, asyncOptions);
                                Charset entryCharset = extractor.charset;
                                ArchiveConfig config = new ArchiveConfig(4096, entryCharset);
                                ExtractEntryTask.Params taskParams = new ExtractEntryTask.Params(destPath, item, uniqueName, config);
                                NavigationClickListener taskProgress = task.progress;
                                boolean async = task.runAsync;
                                if (!async || !NavigationClickListener.State.BUSY.equals(taskProgress.state)) {
                                    NavigationClickListener.Task previousTask = NavigationClickListener.Task.NONE;
                                    taskProgress.state = NavigationClickListener.State.READY;
                                    taskProgress.totalWork = 0L;
                                    taskProgress.workDone = 0L;
                                    taskProgress.state = NavigationClickListener.State.BUSY;
                                    NavigationClickListener.Task currentTask = NavigationClickListener.Task.EXTRACT_ENTRY;
                                    if (async) {
                                        Iterator<EntryHeader> entries = task.getEntriesToExtract(item).iterator();
                                        // 优先取扩展信息中的大小，缺失时用条目头中的大小
                                        long totalSize = 0L;
                                        while (entries.hasNext()) {
                                            EntryHeaderBase header = entries.next();
                                            ExtendedSizeInfo sizeInfo = header.extendedInfo;
                                            long size;
                                            if (sizeInfo == null || (size = sizeInfo.uncompressedSize) <= 0L) {
                                                size = header.uncompressedSize;
                                            }
                                            totalSize += size;
                                        }

                                        taskProgress.totalWork = totalSize;
                                        TaskRunnable runnable = new TaskRunnable(task, taskParams);
                                        task.executor.execute(runnable);
                                    } else {
                                        task.executeTask(taskParams, taskProgress);
                                    }
                                } else {
                                    String message = StringDecoder.decode("");
                                    throw new ArchiveException(message);
                                }
                            }
                        }
                    }

                    // Reached only after every path has been submitted; asynchronous work may
                    // still be running, so notifyResult waits on the shared progress object. This
                    // success path returns without the final onFinish.
                    notifyResult(callback, extractor);
                    return;

                } catch (Exception e) {
                    callback.onResult(false);
                    e.getMessage();
                }
            } catch (Exception e) {
                callback.onResult(false);
                e.getMessage();
            }
        } else {
            // Invalid input is reported without touching the archive.
            callback.onResult(false);
            StringDecoder.decode("");
        }
        // Reached after every failure path, so each onResult(false) is followed by onFinish.
        callback.onFinish();
    }
}
