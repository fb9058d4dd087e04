/*
 * Copies a fixed text to the system clipboard when its view is clicked. It first closes the dialog
 * it belongs to, then confirms the copy with a success-coloured banner.
 */
package app.update;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.media.OooO0O0_2;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogBuilder;
import com.belvalix.app.R;

public final class CopyClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String text;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clipboard",text);
        clipboardManager.setPrimaryClip(clip);
        // The cast needs context to be an Activity. Any other Context throws ClassCastException
        // here, after the text has already been copied.
        DialogBuilder dialog = OooO0O0_2.createBanner((Activity) context,R.string.copied,R.string.copy_success);
        dialog.setBackgroundColor(context.getResources().getColor(R.color.alert_success));
        dialog.show();
    }

    public CopyClickListener(AlertDialog dialog, Context context, String text) {
        this.dialog = dialog;
        this.context = context;
        this.text = text;
    }
}
