/*
 * Base for work run off the calling thread: subclasses supply doInBackground and onFinished, and
 * execute hands this task, with code 4, to an ActivityTask on a new thread and returns at once.
 */
package app.update;

import android.app.Activity;

import com.belvalix.app.ActivityTask;

public abstract class BackgroundTask {
    public final Activity activity;

    public BackgroundTask(Activity context) {
        this.activity = context;
    }

    public abstract void doInBackground();

    public final void execute() {
        new Thread(new ActivityTask(4, this)).start();
    }

    public abstract void onFinished();

}
