package com.belvalix.app;

import app.update.BackgroundTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                NetworkSpeedActivity.startSpeedTest((NetworkSpeedActivity) target);
                return;
            default:
                ((BackgroundTask) target).onFinished();
        }
    }
}
