// Stand-in for a renamed Glide CustomTarget (every FragmentHolder alias): the loaded resource goes to
// onResourceReady(Object) and onReady(Object), which the callers override.
package targets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class FragmentHolder<T> extends CustomTarget<T> implements image.ImageCallback {

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource);
        onReady(resource);
    }

    public void onResourceReady(Object resource) {}

    public void onReady(Object resource) {}

    @Override
    public void onLoadCleared(Drawable placeholder) {}
}
