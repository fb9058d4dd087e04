/*
 * Turns off the error on a TextInputLayout as soon as its text starts to change, so a validation
 * message disappears on the user's next edit.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearWatcher implements TextWatcher {
   public final TextInputLayout inputLayout;

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      this.inputLayout.setErrorEnabled(false);
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public ErrorClearWatcher(TextInputLayout inputLayout) {
      this.inputLayout = inputLayout;
   }
}
