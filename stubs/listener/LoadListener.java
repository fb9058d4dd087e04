// Stand-in for Glide's RequestListener under its renamed name: onSuccess/onError receive the outcome;
// CallbackAdapter also uses the name for SmartRefreshLayout's OnLoadMoreListener (onItemEvent is its onLoadMore).
package listener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import error.LoadError;

public interface LoadListener<T> extends RequestListener<T>, refresh.LoadMoreListener {

    default void onItemEvent(refresh.RefreshEvent refreshEvent) {}

    @Override
    default void onLoadMore(refresh.RefreshEvent refreshEvent) {
        onItemEvent(refreshEvent);
    }

    default void onSuccess(Object resource) {}

    default void onError(LoadError error) {}

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onError(new LoadError(e));
        return false;
    }

    @Override
    default boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onSuccess(resource);
        return false;
    }
}
