/*
 * Fills an ImageView with a QR image and then shows the dialog. onLoadFailed parses s as a JSON
 * object and takes a nested object under one key, then reads a URL under a second key within it. A
 * non-empty URL goes through http.HttpRequest.route and Glide; a null or empty value falls back to
 * the bundled wcqr drawable.
 */
package app.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.belvalix.app.R;

import java.util.HashMap;

import com.google.gson.Gson;

import callback.ResponseCallback;
import com.google.gson.reflect.TypeToken;
import app.update.DialogUtils;

public final class QrCodeLoadCallback extends ResponseCallback {
    public final Context context;
    public final ImageView imageView;
    public final AlertDialog dialog;

    public QrCodeLoadCallback(Context context, ImageView imageView, AlertDialog dialog) {
        this.context = context;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void onLoadFailed(String s, Exception e) {
        // Closing the loading dialog before parsing means it goes away on both the success and the
        // fallback path.
        DialogUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> hashMap0 = new Gson().fromJson(s, new PrimaryMapType().getType());
            HashMap<String, Object> hashMap1 = new Gson().fromJson(new Gson().toJson(hashMap0.get("支持开发")), new SecondaryMapType().getType());
            if (hashMap1.get("微信") == null || hashMap1.get("微信").equals("")){
                imageView.setImageResource(R.drawable.wcqr);
            } else {
                Glide.with(context).load(http.HttpRequest.route(String.valueOf(hashMap1.get("微信")))).into(imageView);
            }
            dialog.show();
        } catch (Exception ex){
            imageView.setImageResource(R.drawable.wcqr);
            dialog.show();
        }
    }

    public static final class PrimaryMapType extends TypeToken<HashMap<String, Object>> { }
    public static final class SecondaryMapType extends TypeToken<HashMap<String, Object>> { }
}
