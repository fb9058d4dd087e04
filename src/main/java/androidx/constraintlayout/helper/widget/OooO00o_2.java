package androidx.constraintlayout.helper.widget;

import com.belvalix.app.SearchImageActivity;

import group.TaskGroup;

public final class OooO00o_2 implements Runnable {
    private final int kind;
    private final Object target;

    public OooO00o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            SearchImageActivity.scanSavedImage((SearchImageActivity) target);
        } else {
            ((TaskGroup) target).clear();
        }
    }
}
