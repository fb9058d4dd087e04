package app.animation;

import android.view.View;

import anim.AnimationListener;

public abstract class AnimatorBase {
    public enum Pivot { CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    public final View view;
    public final int duration;
    public final AnimationListener listener;
    public Pivot pivot = Pivot.CENTER;
    public boolean hidden;

    public AnimatorBase(View view, int duration, AnimationListener listener) {
        this.view = view;
        this.duration = duration;
        this.listener = listener;
    }

    public abstract void show();

    public abstract void hide();

    public abstract void resetScale();
}
