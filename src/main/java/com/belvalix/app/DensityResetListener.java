package com.belvalix.app;

public final class DensityResetListener implements android.content.DialogInterface.OnClickListener {
    public final android.content.Context context;
    // Selects which dialog action this instance performs.
    public final int kind;

    public DensityResetListener(android.content.Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        int kind = this.kind;
        android.content.Context context = this.context;
        switch (kind) {
            case 0:
                ((com.belvalix.app.MainActivity) context).PrivacyPolicy();
                return;
            default:
                android.media.MediaPlayer mediaPlayer = app.dialog.MenuDispatcher.player;
                if (app.update.RootShellHelper.isRooted()) {
                    app.update.RootShellHelper.execute("wm density reset");
                } else {
                    dialog.DialogBuilder dialogBuilder = android.support.v4.media.OooO0O0_2.createBanner((android.app.Activity) context, R.string.root_title, R.string.root_message);
                    dialogBuilder.setButtonColor(context.getResources().getColor(R.color.alert_warning));
                    dialogBuilder.show();
                }
                return;
        }
    }
}
