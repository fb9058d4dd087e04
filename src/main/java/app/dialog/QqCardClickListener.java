/*
 * Checks that a dialog's text field is not empty, then opens an mqqapi card URI with the typed
 * text as its uin parameter. An empty field keeps the dialog open and sets an error on the
 * TextInputLayout. Otherwise the dialog is dismissed before the view intent is sent.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class QqCardClickListener implements View.OnClickListener {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final Context context;
    public final AlertDialog dialog;

    public QqCardClickListener(TextInputEditText input, TextInputLayout inputLayout, Context context, AlertDialog dialog) {
        this.input = input;
        this.inputLayout = inputLayout;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty rejects only null or zero-length text, so input made only of spaces
        // passes the check.
        boolean isempty = TextUtils.isEmpty(input.getText());
        if (isempty){
            String qqerror = context.getString(R.string.please_enter_account);
            inputLayout.setError(qqerror);
            // The error shows under the field, and the dialog stays up so the user can retry.
            inputLayout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            // The typed text goes into the URI without encoding. If no installed app handles this
            // scheme, the ActivityNotFoundException from startActivity is caught and ignored.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=" + input.getText()));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
