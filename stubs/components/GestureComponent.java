// Stands in for the app's renamed DKPlayer control component: the served dkplayer-ui GestureView.
package components;

import android.content.Context;

import xyz.doikki.videocontroller.component.GestureView;

public class GestureComponent extends GestureView {

    public GestureComponent(Context context) {
        super(context);
    }
}
