/*
 * Handles an uncaught exception by writing the stack traces of the throwable and its cause chain
 * into an Intent extra for DebugActivity, scheduling that Intent through AlarmManager as a
 * PendingIntent, and then ending the current process. The Intent and PendingIntent are built from
 * the application context of the stored Application rather than from any activity, so they do not
 * depend on the screen that crashed.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught exception handler: schedules DebugActivity with the stack trace of the crash,
 * then kills the process.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public final Application application;

    public CrashReportHandler(Application application) {
        this.application = application;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Application application2 = application;
        int i = Application.state;
        Intent intent3 = new Intent(application2.getApplicationContext(), DebugActivity.class);
        intent3.setFlags(32768);
        String str = StringDecoder.decode("");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Walks the chain until getCause returns null, printing each throwable into the same
        // writer so that all traces end up in one string.
        for (Throwable th2 = throwable; th2 != null; th2 = th2.getCause()) {
            th2.printStackTrace(printWriter);
        }
        String stringWriter2 = stringWriter.toString();
        printWriter.close();
        intent3.putExtra(str, stringWriter2);
        // The PendingIntent is identified by request code 11111 together with this Intent.
        PendingIntent activity = PendingIntent.getActivity(application2.getApplicationContext(), 11111, intent3, 1073741824);
        ((AlarmManager) application2.getSystemService(StringDecoder.decode(""))).set(2, 1000L, activity);
        // The alarm is registered before this point because the process ends here and later
        // statements cannot be relied on to run.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(2);
        application2.defaultHandler.uncaughtException(thread, throwable);
    }
}
