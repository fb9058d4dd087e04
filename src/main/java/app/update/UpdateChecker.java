package app.update;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.LinkClickListener;
import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import dialog.DialogBuilder;
import com.google.gson.Gson;
import callback.ResponseCallback;

public final class UpdateChecker extends ResponseCallback {

    public UpdateChecker(Context context) {
        super();
        this.context = context;
    }

    public final Context context;

    @Override
    public final void onResponse(String response, Exception exception) {
        try {
            Gson jsonMapper = new Gson();
            HashMap info = (HashMap) jsonMapper.fromJson(response, new UpdateInfoMapType().getType());

            if (!String.valueOf(info.get("最新版本")).equals("1.3.7")) {
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).create();
                View view = View.inflate(context, R.layout.update_dialog, null);
                alertDialog.setTitle((CharSequence) info.get("更新标题"));
                ((MaterialTextView) view.findViewById(R.id.update_content)).setText(Html.fromHtml(String.valueOf(info.get("更新内容"))));
                alertDialog.setView(view);

                if (String.valueOf(info.get("强制更新")).equals("开启")) {
                    alertDialog.setCancelable(false);
                } else {
                    alertDialog.setCancelable(true);
                }

                alertDialog.show();

                MaterialButton confirmButton = view.findViewById(R.id.btn_confirm);
                MaterialButton cancelButton = view.findViewById(R.id.btn_cancel);
                ProgressBar progressBar = view.findViewById(R.id.progress_bar);

                confirmButton.setText(R.string.update);
                confirmButton.setBackgroundColor(context.getResources().getColor(R.color.color_button_background));
                cancelButton.setText(R.string.cancel);
                cancelButton.setBackgroundColor(context.getResources().getColor(R.color.color_button_gray_background));

                confirmButton.setOnClickListener(new LinkClickListener(1, info, context));
                cancelButton.setOnClickListener(new LegacyUpdateClickListener(context, progressBar, this, cancelButton, info));

                WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                alertDialog.getWindow().setAttributes(params);
            } else {
                DialogBuilder builder = DialogBuilder.create((Activity) context);
                builder.setTitle(R.string.no_update);
                builder.setMessage(R.string.is_new_version);
                builder.setButtonColor(context.getResources().getColor(R.color.color_dialog_message));
                builder.show();
            }
        } catch (Exception e) {
        }
    }
}
