/*
 * Checks a single text field inside a dialog and, when it holds text, acts on it according to
 * kind. Kind 0 opens an mqqwpa chat URI built from the text. Any other kind starts PlayerActivity
 * with the text as the URL to play. Empty input leaves the dialog open and shows an error on the
 * TextInputLayout instead.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.PlayerActivity;
import com.belvalix.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final Context context;
    public final AlertDialog dialog;
    public ContactClickListener(TextInputEditText input, TextInputLayout inputLayout, Context context, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.input = input;
        this.inputLayout = inputLayout;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                // TextUtils.isEmpty is true only for null or zero-length text, so input made only
                // of spaces passes and is used as typed.
                boolean isempty = TextUtils.isEmpty(input.getText());
                if (isempty){
                    String qqerror = context.getString(R.string.please_enter_account);
                    inputLayout.setError(qqerror);
                    // The dialog is not dismissed here, so the user can correct the entry and
                    // click again.
                    inputLayout.setErrorEnabled(true);
                } else {
                    dialog.dismiss();
                    // The account text is put into the URI without encoding. If no app handles the
                    // scheme, the ActivityNotFoundException from startActivity is caught and ignored.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + input.getText() + "&version=1"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            // Every kind other than 0 is treated as the URL mode.
            default:
                boolean isempty1 = TextUtils.isEmpty(input.getText());
                if (isempty1){
                    String error = context.getString(R.string.please_enter_a_valid_url);
                    inputLayout.setError(error);
                    inputLayout.setErrorEnabled(true);
                } else {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // PlayerActivity reads these extras: for input text t it receives t as url,
                    // the prompt string as title, and false for islive.
                    intent.putExtra("url", input.getText().toString());
                    intent.putExtra("title", context.getString(R.string.prompt));
                    intent.putExtra("islive",false);
                    intent.setClass(context,PlayerActivity.class);
                    context.startActivity(intent);
                }
        }

    }
}
