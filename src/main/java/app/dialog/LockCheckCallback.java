/*
 * Handles the server response for a locked feature. It closes the shared loading dialog, parses
 * the JSON reply into a map, and shows a password dialog built from dialog_lock_check. The unlock
 * button goes to LinkClickListener with that map. The confirm button goes to
 * PasswordCheckListener, which checks the typed password against the map's "功能密码" value. Any
 * exception, including from a null or malformed response, is caught, and then no dialog appears.
 */
package app.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import android.view.View;

import java.util.HashMap;

import com.google.gson.Gson;

import callback.ResponseCallback;

import app.update.DialogUtils;
import com.belvalix.app.R;

public final class LockCheckCallback extends ResponseCallback {
   public final Context context;

   @Override
   public void onResult(String response, Exception error) {
      Context context = this.context;

      try {
         // Dismissed first, so the loading indicator goes away even if parsing below throws.
         DialogUtils.loadingDialog.dismiss();
         HashMap map = (HashMap)(new Gson()).fromJson(response, (new HashMapTypeToken()).getType());
         String.valueOf(map.get("功能密码")).equals("关闭");
         AlertDialog dialog = (new MaterialAlertDialogBuilder(context)).create();
         dialog.setTitle("功能被锁定");
         dialog.setMessage("您需要输入密码后才能使用该功能");
         View view = View.inflate(context, R.layout.dialog_lock_check, null);
         dialog.setView(view);
         MaterialButton groupButton = (MaterialButton)view.findViewById(R.id.button1);
         MaterialButton confirmButton = (MaterialButton)view.findViewById(R.id.button2);
         TextInputLayout layout = (TextInputLayout)view.findViewById(R.id.textInputLayout);
         TextInputEditText text = (TextInputEditText)view.findViewById(R.id.textInputEditText);
         layout.setHint("请输入密码");
         // The password is typed as plain visible text.
         text.setInputType(InputType.TYPE_CLASS_TEXT);
         // Clears the field error on the next edit after a wrong or empty entry.
         text.addTextChangedListener(new LockInputWatcher(layout));
         groupButton.setText(R.string.unlock);
         groupButton.setBackgroundColor(context.getResources().getColor(R.color.button_primary_bg));
         confirmButton.setText(R.string.confirm);
         confirmButton.setBackgroundColor(context.getResources().getColor(R.color.dial_accent));
         // The (Context, HashMap) argument order selects LinkClickListener's QR-scanner action,
         // which uses the map's "群KEY" value.
         groupButton.setOnClickListener(new LinkClickListener(context, map));
         Context listenerContext = this.context;
         confirmButton.setOnClickListener(new PasswordCheckListener(text, layout, map, dialog, listenerContext));
         dialog.show();
         // Resized after show() to 90% of screen width, e.g. 1440 px becomes 1296 px.
         WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
         attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
         dialog.getWindow().setAttributes(attributes);
      } catch (Exception ignored) {
      }
   }

   public LockCheckCallback(Context context) {
      this.context = context;
   }
}
