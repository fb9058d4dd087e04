// Stands in for EasyFloat's deferred window creation (renamed; not served): creates the window once posted.
package floating;

public final class CreateWindowTask implements Runnable {
    private final FloatWindowHelper helper;

    public CreateWindowTask(FloatWindowHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.createWindow();
    }
}
