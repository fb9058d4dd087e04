// Part of the stand-in for the app's renamed DKPlayer control components: a bar from an app layout that shows and hides with the controller.
package components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

abstract class BarComponent extends FrameLayout implements IControlComponent {
    ControlWrapper wrapper;

    BarComponent(Context context, int layout) {
        super(context);
        LayoutInflater.from(context).inflate(layout, this, true);
        setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
