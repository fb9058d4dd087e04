package com.belvalix.app;

import app.callback.RetryListener;
import app.callback.Task;

// Start (kind 4) and pause (kind 5) hooks of the update downloads: nothing to do.
public final class RequestListeners implements RetryListener, Task {
    public RequestListeners(int kind) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onStatusChanged() {
    }
}
