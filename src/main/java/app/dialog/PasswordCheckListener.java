/*
 * Checks the password typed in the lock dialog. Empty input shows a prompt error. Otherwise the
 * map's "功能密码" value is decrypted with RC4Activity.Rc4Cipher.rc4DecryptHex and compared with the
 * text. A match dismisses the dialog and starts YellowActivity; a mismatch shows a wrong-password
 * error on the layout.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.RC4Activity;
import com.belvalix.app.yellow.YellowActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class PasswordCheckListener implements android.view.View.OnClickListener {
   public final TextInputEditText inputText;
   public final TextInputLayout inputLayout;
   public final HashMap userMap;
   public final AlertDialog dialog;
   public final Context context;

   @Override
   public void onClick(View view) {
      HashMap map = this.userMap;
      AlertDialog dialog = this.dialog;
      Context context = this.context;
      TextInputEditText text = this.inputText;
      boolean empty = TextUtils.isEmpty(text.getText());
      TextInputLayout layout = this.inputLayout;
      if (empty) {
         layout.setError("请输入密码");
         layout.setErrorEnabled(true);
      } else {
         try {
            // 解密功能密码后与输入比对
            String password = RC4Activity.Rc4Cipher.rc4DecryptHex(String.valueOf(map.get("功能密码")), "RC4_KEY_PLACEHOLDER");
            // The comparison is exact and case-sensitive, with no trimming of spaces.
            if (String.valueOf(text.getText()).equals(password)) {
               dialog.dismiss();
               context.startActivity(new Intent(context, YellowActivity.class));
            } else {
               layout.setError("密码错误");
               layout.setErrorEnabled(true);
            }
         } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
         }
      }
   }

   public PasswordCheckListener(TextInputEditText inputText, TextInputLayout inputLayout, HashMap userMap, AlertDialog dialog, Context context) {
      this.inputText = inputText;
      this.inputLayout = inputLayout;
      this.userMap = userMap;
      this.dialog = dialog;
      this.context = context;
   }
}
