package com.belvalix.app;

public final class DialogChoiceListener implements android.content.DialogInterface.OnClickListener {
    public final android.content.Context context;
    // Selects which dialog action this instance performs.
    public final int kind;

    public DialogChoiceListener(android.content.Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        int kind = this.kind;
        android.content.Context context = this.context;
        switch (kind) {
            case 0:
                ((com.belvalix.app.MainActivity) context).saveAgreement(dialog, which);
                return;
            case 1:
                com.belvalix.app.MainActivity.onDialogChoice((com.belvalix.app.MainActivity) context, dialog, which);
                return;
            default:
                android.media.MediaPlayer mediaPlayer = app.dialog.MenuDispatcher.player;
                int position = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                if (position != -1) {
                    if (app.update.RootShellHelper.isRooted()) {
                        if (position == 0) {
                            app.update.RootShellHelper.execute("wm density 320");
                        }
                        if (position == 1) {
                            app.update.RootShellHelper.execute("wm density 360");
                        }
                        if (position == 2) {
                            app.update.RootShellHelper.execute("wm density 400");
                        }
                        if (position == 3) {
                            app.update.RootShellHelper.execute("wm density 440");
                        }
                        if (position == 4) {
                            app.update.RootShellHelper.execute("wm density 480");
                        }
                        if (position == 5) {
                            app.update.RootShellHelper.execute("wm density 520");
                        }
                    } else {
                        dialog.DialogBuilder dialogBuilder = android.support.v4.media.OooO0O0_2.createBanner((android.app.Activity) context, R.string.root_title, R.string.root_message);
                        dialogBuilder.setButtonColor(context.getResources().getColor(R.color.alert_warning));
                        dialogBuilder.show();
                    }
                }
                return;
        }
    }
}
