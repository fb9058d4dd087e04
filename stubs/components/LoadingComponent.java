// Stands in for the app's renamed DKPlayer control component: the served dkplayer-ui PrepareView.
package components;

import android.content.Context;

import xyz.doikki.videocontroller.component.PrepareView;

public class LoadingComponent extends PrepareView {

    public LoadingComponent(Context context) {
        super(context);
    }
}
