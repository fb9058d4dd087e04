// Stands in for the app's renamed DKPlayer video controller: the served GestureVideoController with no layout of its own; the added components draw the controls.
package playerui;

import android.content.Context;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public class PlayerController extends GestureVideoController {

    public PlayerController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
