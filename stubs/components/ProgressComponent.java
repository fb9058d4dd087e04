// Stands in for the app's renamed DKPlayer control component: the served dkplayer-ui VodControlView.
package components;

import android.content.Context;

import xyz.doikki.videocontroller.component.VodControlView;

public class ProgressComponent extends VodControlView {

    public ProgressComponent(Context context) {
        super(context);
    }
}
