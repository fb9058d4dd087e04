/*
 * Handles the confirm click of a screen-density dialog. Blank input shows the enter_density error.
 * Any other input dismisses the dialog. With root, the text then goes to wm density as one quoted
 * shell argument; without root, a warning banner is shown instead.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.OooO0O0_2;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.RootShellHelper;

import dialog.DialogBuilder;

import validation.TextValidator;
import com.belvalix.app.R;

public final class DensityClickListener implements android.view.View.OnClickListener {
   public final TextInputEditText inputText;
   public final TextInputLayout inputLayout;
   public final Context context;
   public final AlertDialog dialog;
   
   @Override
   public void onClick(View view) {
      TextInputEditText inputText = this.inputText;
      Context context = this.context;
      TextInputLayout inputLayout = this.inputLayout;
      boolean isBlank = TextValidator.isBlank(inputText);
      int code = R.string.enter_density;
      if (isBlank) {
         String message = context.getString(code);
         inputLayout.setError(message);
         inputLayout.setErrorEnabled(true);
      } else {
         // Dismissed before the root check, so the dialog closes on every non-blank input.
         this.dialog.dismiss();
         if (RootShellHelper.isRooted()) {
            RootShellHelper.execute("wm density " + shellQuote(String.valueOf(inputText.getText())));
         } else {
            DialogBuilder dialogBuilder = OooO0O0_2.createBanner((Activity)context, R.string.root_title, R.string.root_message);
            dialogBuilder.setColor(context.getResources().getColor(R.color.alert_warning));
            dialogBuilder.show();
         }
      }
   }
   
   /**
    * Wraps value in single quotes and turns each embedded quote into '\'' (close, escaped quote,
    * reopen), so the shell sees one literal word; for example ab'c becomes 'ab'\''c'.
    */
   private static String shellQuote(String value) {
      return "'" + value.replace("'", "'\\''") + "'";
   }

   public DensityClickListener(TextInputEditText inputText, TextInputLayout inputLayout, Context context, AlertDialog dialog) {
      this.inputText = inputText;
      this.inputLayout = inputLayout;
      this.context = context;
      this.dialog = dialog;
   }
}
