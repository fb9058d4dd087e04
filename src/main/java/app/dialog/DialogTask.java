/*
 * Runnable that drives two steps of a file deletion flow, chosen by the constructor that built it.
 * The ArrayList constructor (kind 0) reshows the dialog with the item count and installs
 * DialogShowListener kind 1, whose positive button starts FileDeleteStarter. The List constructor
 * (kind 1) deletes every path in the list and reports how many were processed in a new
 * DialogBuilder dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogBuilder;
import app.update.FileDeleter;

import com.belvalix.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DialogTask implements Runnable {
    public final int kind;
    public final AlertDialog dialog;
    public final Context context;
    public final List items;
    /**
     * The constructor choice fixes kind; this one always yields 0.
     */
    public DialogTask(AlertDialog dialog, Context context, ArrayList qrcodelist) {
        kind = 0;
        this.dialog = dialog;
        this.context = context;
        this.items = qrcodelist;
    }

    public DialogTask(List items, Context context, AlertDialog dialog) {
        kind = 1;
        this.items = items;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                if (dialog.isShowing())
                    dialog.dismiss();
                String qrcodecount = context.getString(R.string.qrcode_count);
                // For a list of three items, the format string receives 3 as its only argument.
                dialog.setMessage(String.format(qrcodecount, items.size()));
                // The show listener is set before show() so that its onShow runs for this showing.
                dialog.setOnShowListener(new DialogShowListener(dialog, items, context, 1));
                dialog.show();
                // 设置对话框宽度
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                Resources resources = context.getResources();
                int DisplayWidth = resources.getDisplayMetrics().widthPixels;
                // Integer division runs first: a width of 1085 pixels gives 1085 / 10 = 108, and
                // 108 * 9 = 972.
                params.width = (int) (DisplayWidth / 10 * 9);
                dialog.getWindow().setAttributes(params);
                break;
            default:
                int length = items.size();
                String[] del = new String[length];
                for (int i = 0; i < items.size(); i++) {
                    // Each item must be a String; any other element throws ClassCastException
                    // before any file is deleted.
                    del[i] = (String) items.get(i);
                }

                int x = 0;
                for (int y = 0; y < length; y++) {
                    String item = del[y];
                    File file = new File(item);
                    FileDeleter.delete(file);
                    // x counts every path handed to FileDeleter.delete without checking the
                    // outcome, so it always ends equal to length.
                    x++;
                }

                DialogBuilder ok = DialogBuilder.create((Activity) context);
                ok.setTitle(R.string.deletefile_ok);
                ok.setMessage(String.format(context.getString(R.string.deletefile_ok_message), x));
                ok.setColor(context.getResources().getColor(R.color.colorSecondarydark));
                ok.show();
                dialog.dismiss();
                break;
        }
    }
}
