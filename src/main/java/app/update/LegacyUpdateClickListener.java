/*
 * Drives an update button through download and install. When the storage permission check fails,
 * it shows a confirmation dialog and passes the updater, button, bar and map to
 * UpdateDialogShowListener. Otherwise the button's current label picks the step. "更新" downloads
 * the package from the URL in map into a fixed external-storage folder. "安装" opens the system
 * installer on that file.
 */
package app.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.OooO0OO_2;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import app.strings.PermissionChecker;

import com.belvalix.app.ProgressUpdater;
import com.belvalix.app.RequestListeners;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.HashMap;
import com.belvalix.app.R;

public final class LegacyUpdateClickListener implements View.OnClickListener {
    public final UpdateChecker updater;
    public final Context context;
    public final MaterialButton button;
    public final ProgressBar bar;
    public final HashMap map;

    @Override
    public final void onClick(View view) {
        final MaterialButton button = this.button;
        final ProgressBar bar = this.bar;
        final HashMap map = this.map;

        UpdateChecker updater = this.updater;
        // getClass() is called only so that a null updater throws NullPointerException before any
        // dialog or download work starts.
        updater.getClass();
        Context context = this.context;
        if (!PermissionChecker.isGranted(context,Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // storage access missing: ask the user before downloading
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // Both buttons get null listeners here, and the show listener attached below receives
            // the dialog together with the button, bar and map it needs.
            AlertDialog dialog = builder.setPositiveButton(R.string.update_now,null)
                    .setNegativeButton(R.string.not_now,null).create();

            dialog.setTitle(context.getString(R.string.update_title));
            dialog.setMessage(Html.fromHtml(context.getString(R.string.update_message)));
            dialog.setOnShowListener(new UpdateDialogShowListener(updater, dialog,context,button,bar,map));
            dialog.show();

            // dialog takes 90% of the screen width
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The division happens first, so a 1080-pixel-wide screen gives 108 * 9 = 972. A
            // 1085-pixel screen also gives 972, so the width never exceeds 90%.
            params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            dialog.getWindow().setAttributes(params);
        } else {
            if (button.getText().    toString().equals("更新")) {
                // The label changes before the download starts. That means the install check below
                // cannot match on the same click, and clicks while it reads "请稍等" do nothing.
                button.setText("请稍等");
                bar.setVisibility(View.VISIBLE);
                // If the key is missing, get returns null and toString throws
                // NullPointerException, leaving the label changed and the bar visible.
                String updateUrl = map.get("更新地址").toString();
                String savePath = FileUtils.getExternalStoragePath().concat("/呆萌助手/");
                String fileName = "呆萌助手.apk";
                CacheRequest request = new CacheRequest(updateUrl, savePath, fileName);

                // All three fields of the entry are filled before start(). start() receives an
                // InstallFallbackCallback sharing the same button, bar and context.
                CacheEntry cacheEntry = new CacheEntry(request);
                cacheEntry.handler = new OooO0OO_2(1);
                cacheEntry.task = new RequestListeners(5);
                cacheEntry.downloader = new ProgressUpdater(button, bar,1);
                cacheEntry.start(new InstallFallbackCallback(button, bar, context));
            }

            // This method never sets the "安装" label itself, so this branch runs only after
            // something else has changed the button text.
            if (button.getText().toString().equals("安装")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The path repeats savePath plus fileName from the download branch, so
                    // changing one location means changing both. The authority suffix must match
                    // the manifest's FileProvider.
                    Uri data = FileProvider.getUriForFile(context,context.getPackageName() + ".provider",new File(FileUtils.getExternalStoragePath().concat("/呆萌助手/呆萌助手.apk")));
                    intent.setDataAndType(data,"application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat("/呆萌助手/呆萌助手.apk"))),"application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }

    public LegacyUpdateClickListener(Context context, ProgressBar bar, UpdateChecker updater, MaterialButton button, HashMap map) {
        this.updater = updater;
        this.context = context;
        this.button = button;
        this.bar = bar;
        this.map = map;
    }
}
