package anim;

public interface AnimationListener {
    void onHidden();
}
