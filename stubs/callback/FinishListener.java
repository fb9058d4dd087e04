// Stands in for PRDownloader's OnPauseListener under the name LuckWheelCallback and MultiCallbackHandler implement.
package callback;

import app.callback.Task;

public interface FinishListener extends Task {
    void onFinish();

    @Override
    default void onStatusChanged() {
        onFinish();
    }
}
