package com.belvalix.app;

import android.view.View;

public final class ClickDispatcher2 implements android.view.View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                com.belvalix.app.IconPictureActivity.ImageLoader imageLoader = (com.belvalix.app.IconPictureActivity.ImageLoader) first;
                android.graphics.Bitmap bitmap = (android.graphics.Bitmap) second;
                com.belvalix.app.IconPictureActivity activity = imageLoader.outer;
                activity.img2.setImageBitmap(bitmap);
                activity.layout.setVisibility(View.VISIBLE);
                return;
            case 1:
                ((com.belvalix.app.MainActivity) first).requestStoragePermission((androidx.appcompat.app.AlertDialog) second, view);
                return;
            default:
                app.update.FileDeleter fileDeleter = (app.update.FileDeleter) first;
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) second;
                fileDeleter.confirmed = true;
                dialog.dismiss();
                return;
        }
    }
}
