package com.belvalix.app;

public final class TaskRunnable3 implements Runnable {
    // Selects which task this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                com.belvalix.app.SaveCallback.ProgressHandler handler = (com.belvalix.app.SaveCallback.ProgressHandler) first;
                com.google.android.material.textfield.TextInputEditText inputText = (com.google.android.material.textfield.TextInputEditText) second;
                com.belvalix.app.SaveCallback taskCallback = handler.owner;
                try {
                    taskCallback.owner.outer.unZip(app.update.FileUtils.getExternalStoragePath()
                            .concat(strings.StringDecoder.decode("") + inputText.getText()),
                            app.update.FileUtils.getExternalStoragePath().concat(strings.StringDecoder.decode("")));
                    Thread.sleep(100L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                taskCallback.owner.outer.length = com.belvalix.app.IconPictureActivity.listFileSortByModifyTime(app.update.FileUtils.getExternalStoragePath()
                        .concat(strings.StringDecoder.decode("")));
                com.belvalix.app.IconPictureActivity$SaveHandler callback = taskCallback.owner;
                for (java.io.File file : callback.outer.length) {
                    java.util.HashMap map = new java.util.HashMap();
                    com.belvalix.app.IconPictureActivity activity = callback.outer;
                    activity.map = map;
                    map.put(strings.StringDecoder.decode(""), file.toString());
                    activity.iconlist.add(activity.map);
                    activity.runOnUiThread(new com.belvalix.app.UiRunnable(1, handler));
                }
                return;
            case 1:
                com.belvalix.app.PhotoViewActivity.SaveHandler photoHandler = (com.belvalix.app.PhotoViewActivity.SaveHandler) first;
                android.graphics.Bitmap bitmap = (android.graphics.Bitmap) second;
                photoHandler.getClass();
                String filePath = strings.StringDecoder.decode("");
                android.app.Activity activity = photoHandler.outer;
                String savedPath = app.update.DialogUtils
                        .saveBitmap(filePath + activity.getIntent().getStringExtra(strings.StringDecoder.decode(""))
                                + strings.StringDecoder.decode(""),
                                strings.StringDecoder.decode("")
                                        + new java.text.SimpleDateFormat(strings.StringDecoder.decode("")).format(new java.util.Date())
                                        + strings.StringDecoder.decode(""),
                                bitmap);
                if (savedPath != null) {
                    android.media.MediaScannerConnection.scanFile(activity,
                            new String[]{savedPath}, null,
                            new com.belvalix.app.MediaScanListener3(photoHandler, savedPath, 1));
                } else {
                    app.update.DialogUtils.loadingDialog.dismiss();
                }
                return;
            case 2:
                com.belvalix.app.SplitWordActivity.showResult((com.belvalix.app.SplitWordActivity) first, (StringBuilder) second);
                return;
            case 3:
                ((com.belvalix.app.VideoMute) first).scan((String) second);
                return;
            case 4:
                loading.LoadEvents.Dispatcher viewHolder = (loading.LoadEvents.Dispatcher) first;
                app.parse.FloatParser parser = (app.parse.FloatParser) second;
                viewHolder.getClass();
                int i = core.SystemInfo.FLAG;
                viewHolder.dataSource.load(parser);
                return;
            case 5:
                connection.ConnectionManager.PendingConnection namedThreadFactory = (connection.ConnectionManager.PendingConnection) first;
                stream.Session session = (stream.Session) second;
                connection.ConnectionManager namedThreadFactory2 = namedThreadFactory.owner;
                if (namedThreadFactory2.hasExecutor != 0 && !namedThreadFactory.cancelled) {
                    android.os.Looper looper = namedThreadFactory2.externalLoop;
                    looper.getClass();
                    namedThreadFactory.future = namedThreadFactory2.startConnection(looper, namedThreadFactory.type, session, false);
                    namedThreadFactory2.queue.add(namedThreadFactory);
                }
                return;
            case 6:
                connection.ErrorDispatcher.Callback taskAdapter = (connection.ErrorDispatcher.Callback) first;
                ((connection.ErrorDispatcher) second).notifyResult(taskAdapter.index, taskAdapter.key);
                return;
            case 7:
                core.ValueSupplier supplier = (core.ValueSupplier) first;
                ((core.ValueSupplier.Observer) second).onValue(supplier.getValue());
                return;
            case 8:
                completion.CompletionEvents.Dispatcher viewHolder2 = (completion.CompletionEvents.Dispatcher) first;
                app.parse.FloatParser parser2 = (app.parse.FloatParser) second;
                viewHolder2.getClass();
                int i2 = core.SystemInfo.FLAG;
                viewHolder2.dataSource.onCompleted(parser2);
                return;
            default:
                me.wcy.lrcview.LrcView lrcView = (me.wcy.lrcview.LrcView) first;
                lrcView.OooOoo0 = (String) second;
                lrcView.invalidate();
                return;
        }
    }
}
