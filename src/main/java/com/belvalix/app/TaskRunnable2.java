/*
 * Runs one of five deferred actions, selected by kind, on the object stored in target. Kinds 0 and
 * 1 call static task methods on IconPictureActivity and NetworkSpeedActivity. Kind 2 calls OooOoO0
 * on a DashMediaSource, kind 3 marks a MediaTask completed and then runs its completion handling,
 * and any other kind quits a HandlerThread.
 */
package com.belvalix.app;

import android.os.HandlerThread;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import media.MediaTask;

public final class TaskRunnable2 implements Runnable{
    public final int kind;
    public final Object target;

    public TaskRunnable2(final int kind, final Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run(){
        switch (kind) {
            case 0:{
                IconPictureActivity activity = (IconPictureActivity)target;
                IconPictureActivity.runTask(activity);
                break;
            }
            case 1:{
                NetworkSpeedActivity activity = (NetworkSpeedActivity)target;
                NetworkSpeedActivity.updateTesting3(activity);
                break;
            }
            case 2:{
                DashMediaSource source = (DashMediaSource)target;
                String s = DashMediaSource.Oooo0oO;
                source.OooOoO0();
                break;
            }
            case 3:{
                MediaTask task = (MediaTask)target;
                // The flag is set before handleCompletion, so that code already sees the task as
                // completed.
                task.completed = true;
                task.handleCompletion();
                break;
            }
            default:{
                HandlerThread thread = (HandlerThread)target;
                // quit stops the thread's looper and drops messages that are still pending.
                thread.quit();
                break;
            }
        }
    }
}
