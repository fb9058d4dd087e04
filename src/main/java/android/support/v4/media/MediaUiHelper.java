package android.support.v4.media;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import dialog.DialogBuilder;

public final class MediaUiHelper {
    public static void animateLayout(ViewGroup group) {
        TransitionManager.beginDelayedTransition(group, new AutoTransition());
    }

    public static void applyColor(Resources resources, int colorId, DialogBuilder dialog) {
        dialog.setColor(resources.getColor(colorId));
        dialog.show();
    }
}
