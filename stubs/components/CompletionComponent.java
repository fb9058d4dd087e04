// Stands in for the app's renamed DKPlayer control component: the served dkplayer-ui CompleteView.
package components;

import android.content.Context;

import xyz.doikki.videocontroller.component.CompleteView;

public class CompletionComponent extends CompleteView {

    public CompletionComponent(Context context) {
        super(context);
    }
}
