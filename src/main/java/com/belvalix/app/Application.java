package com.belvalix.app;

/**
 * The app's process: installs CrashReportHandler, which keeps the handler it replaces.
 */
public class Application extends android.app.Application {

    public static int state;

    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
    }
}
