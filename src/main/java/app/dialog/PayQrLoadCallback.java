/*
 * Fills an ImageView with a payment QR image and then shows the dialog. onLoadFailed parses s as a
 * JSON object and reads a nested object under one key, then a URL under a second key inside it. A
 * non-empty URL goes through http.HttpRequest.route and is loaded with Glide; otherwise the
 * bundled zfbqr drawable is used.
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

public final class PayQrLoadCallback extends ResponseCallback {
    public final Context context;
    public final ImageView imageView;
    public final AlertDialog dialog;

    public PayQrLoadCallback(Context context, ImageView imageView, AlertDialog dialog) {
        this.context = context;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void onLoadFailed(String s, Exception e) {
        // The loading dialog is closed first, so it disappears on every path, including the
        // fallback.
        DialogUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> hashMap0 = new Gson().fromJson(s, new PrimaryMapType().getType());
            HashMap<String, Object> hashMap1 = new Gson().fromJson(new Gson().toJson(hashMap0.get("支持开发")), new SecondaryMapType().getType());
            if (hashMap1.get("支付宝") == null || hashMap1.get("支付宝").equals("")){
                imageView.setImageResource(R.drawable.zfbqr);
            } else {
                Glide.with(context).load(http.HttpRequest.route(String.valueOf(hashMap1.get("支付宝")))).into(imageView);
            }
            dialog.show();
        } catch (Exception ex){
            imageView.setImageResource(R.drawable.zfbqr);
            dialog.show();
        }

    }

    public static final class PrimaryMapType extends TypeToken<HashMap<String, Object>> { }
    public static final class SecondaryMapType extends TypeToken<HashMap<String, Object>> { }
}
