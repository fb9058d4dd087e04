package com.belvalix.app;

import app.callback.Task;

// Pause hook of the update download (UpdateInstallCallback): nothing to do.
public final class RequestCallbacks implements Task {
    public RequestCallbacks(int kind) {
    }

    @Override
    public final void onStatusChanged() {
    }
}
