/*
 * Validates a battery level typed into a dialog. A non-zero number closes the dialog. With root,
 * it then runs the value through a root shell command; without root, it shows a root-required
 * warning banner. Blank, zero or non-numeric input keeps the dialog open and shows the matching
 * error on the input layout.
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

public final class BatteryLevelClickListener implements android.view.View.OnClickListener {
   public final TextInputEditText inputText;
   public final TextInputLayout inputLayout;
   public final Context context;
   public final AlertDialog dialog;
   
   @Override
   public void onClick(View view) { // 处理电池电量设置对话框中的确认按钮点击事件
      TextInputEditText inputText = this.inputText;
      Context context = this.context;
      int code;
      if (TextValidator.isBlank(inputText)) { // 输入框非空检查（使用TextValidator工具类验证输入是否为空）
         code = R.string.enter_level;
      } else {
         int level;
         try {
            // Non-numeric text such as "abc", or a number beyond int range, throws here and falls
            // back to 0, so it is reported as value_zero rather than crashing.
            level = Integer.parseInt(String.valueOf(inputText.getText()));
         } catch (NumberFormatException e) {
            level = 0;
         }
         if (level != 0) { // 电量值不能为0
            // Dismissed before the root check, so the dialog closes whether or not the command can
            // run.
            dialog.dismiss(); // 关闭当前对话框
            if (RootShellHelper.isRooted()) { // 检查Root权限
               // 获取Root权限后执行电量设置命令：dumpsys battery set level
               RootShellHelper.execute("dumpsys battery set level " + inputText.getText());
            } else {
               // 未获取Root权限时显示提示对话框
               DialogBuilder dialog = OooO0O0_2.createBanner((Activity)context, R.string.root_title, R.string.root_message);
               dialog.setColor(context.getResources().getColor(R.color.alert_warning));
               dialog.show();
            }
            // The error code below is reached only on the blank, zero or unparsable paths.
            return;
         }
         code = R.string.value_zero;
      }
      // code holds enter_level for blank input and value_zero for input that parsed to 0 or failed
      // to parse.
      TextInputLayout inputLayout = this.inputLayout;
      inputLayout.setError(context.getString(code));
      inputLayout.setErrorEnabled(true);
   }

   public BatteryLevelClickListener(TextInputEditText inputText, TextInputLayout inputLayout, Context context, AlertDialog dialog) {
      this.inputText = inputText;
      this.inputLayout = inputLayout;
      this.context = context;
      this.dialog = dialog;
   }
}
