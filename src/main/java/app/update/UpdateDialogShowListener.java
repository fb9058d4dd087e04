package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.DialogActionListener;
import com.belvalix.app.DialogButtonClickListener;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class UpdateDialogShowListener implements
        DialogInterface.OnShowListener {

    public final HashMap info;

    public final AlertDialog dialog;

    public final Context context;

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public final UpdateChecker updateChecker;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        UpdateChecker updateChecker = this.updateChecker;
        AlertDialog alertDialog = this.dialog;
        Context context = this.context;
        MaterialButton button = this.button;
        ProgressBar progressBar = this.progressBar;
        HashMap info2 = this.info;

        View button3 = alertDialog.getButton(-1);
        View button4 = alertDialog.getButton(-2);
        button3.setOnClickListener(new DialogActionListener(updateChecker, alertDialog, context, button, progressBar, info2, 2));
        button4.setOnClickListener(new DialogButtonClickListener(alertDialog, 5));
    }

    public UpdateDialogShowListener(UpdateChecker updateChecker, AlertDialog dialog, Context context,
            MaterialButton button, ProgressBar progressBar, HashMap info) {
        this.updateChecker = updateChecker;
        this.dialog = dialog;
        this.context = context;
        this.button = button;
        this.progressBar = progressBar;
        this.info = info;
    }
}
