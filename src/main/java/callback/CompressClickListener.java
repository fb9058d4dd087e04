package callback;

import app.callback.Task;

public interface CompressClickListener extends Task {
    void onClick();

    @Override
    default void onStatusChanged() {
        onClick();
    }
}
