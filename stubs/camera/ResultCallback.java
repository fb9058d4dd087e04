// Stands in for ZXing Android's CameraManager (renamed): opens the back camera and shows its preview on a SurfaceHolder.
package camera;

import android.app.Application;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class ResultCallback {
    public static ResultCallback instance;
    public Camera camera;
    private final Application application;
    private boolean previewing;

    public ResultCallback(Application application) {
        this.application = application;
    }

    public void startPreview(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
        }
        if (application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        previewing = true;
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }
}
