/*
 * Runnable whose run method does nothing; copyFile posts it to the main looper.
 */
package com.belvalix.app;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        // Empty implementation
    }
}
