/*
 * Turns off the error on the password field's TextInputLayout when its text is about to change, so
 * "请输入密码" or "密码错误" disappears as the user retypes.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class LockInputWatcher implements TextWatcher {
   public final TextInputLayout layout;

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int before, int count) {
      this.layout.setErrorEnabled(false);
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public LockInputWatcher(TextInputLayout layout) {
      this.layout = layout;
   }
}
