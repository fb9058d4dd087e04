/*
 * Reacts to a click on another dialog's button by building and showing a second Material dialog.
 * The new dialog has a title, a message and an inflated layout holding two buttons and a text
 * field. The first button is wired to DialogDismissListener. The second goes to
 * DensityClickListener, which receives the field, its layout and the new dialog. The text field
 * gets ErrorClearWatcher bound to its layout. After showing, the window is sized to nine tenths of
 * the screen width.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.DialogDismissListener;
import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public FeedbackDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        dialog.setTitle(R.string.switch_theme_title);
        dialog.setMessage(context.getString(R.string.mispayforawaiting));
        View view = View.inflate(context, R.layout.dialog_question9, null);
        dialog.setView(view);
        MaterialButton btn0 = view.findViewById(R.id.dialog_0);
        MaterialButton btn1 = view.findViewById(R.id.dialog_1);
        TextInputLayout inputLayout = view.findViewById(R.id.mytextinpulayout);
        TextInputEditText input = view.findViewById(R.id.mytextinpu);
        // The watcher is attached before the dialog is shown, so it is already in place for the
        // first keystroke.
        input.addTextChangedListener(new ErrorClearWatcher(inputLayout));
        btn0.setText(R.string.sure);
        btn0.setBackgroundColor(context.getResources().getColor(R.color.colorBT1));
        btn1.setText(R.string.feedback);
        btn1.setBackgroundColor(context.getResources().getColor(R.color.colorReceived));
        btn0.setOnClickListener(new DialogDismissListener(dialog, 1));
        btn1.setOnClickListener(new DensityClickListener(input, inputLayout, context, dialog));
        // The width is changed after show(), and integer division applies: 720 pixels gives 720 /
        // 10 * 9 = 648.
        dialog.show();
        // 设置对话框宽度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int DisplayWidth = context.getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (DisplayWidth / 10 * 9);
        dialog.getWindow().setAttributes(params);
    }
}
