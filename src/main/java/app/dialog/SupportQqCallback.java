/*
 * Turns a JSON response into an image shown inside a dialog. The root map's "支持开发" value is
 * re-serialized and parsed as a second map. A non-empty "QQ" entry is routed and loaded by Glide;
 * otherwise the bundled hulk drawable is used.
 */
package app.dialog;

import com.belvalix.app.R;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.update.DialogUtils;
import callback.ResponseCallback;
import com.google.gson.Gson;

public final class SupportQqCallback extends ResponseCallback {
    public final Context context;
    public final ImageView imageView;
    public final AlertDialog dialog;
    @Override
    public void onResponse(String response, Exception e) {
        Dialog dialog = this.dialog;
        final ImageView imageView = this.imageView;
        // Dismissed before parsing so the loading dialog closes on every path, including failure.
        DialogUtils.loadingDialog.dismiss();
        try {
            Gson gson = new Gson();
            // 解析根JSON对象
            Type rootType = new RootMapTypeToken().getType();
            HashMap<String, Object> rootMap = (HashMap<String, Object>) gson.fromJson(response, rootType);

            // 解析"支持开发"字段
            Gson devGson = new Gson();
            // A missing key gives null here, which Gson writes as "null" and parses back to null,
            // so the lookup below throws and lands in the catch.
            String devJson = devGson.toJson(rootMap.get("支持开发"));

            Type devType = new DevSupportMapTypeToken().getType();
            HashMap<String, Object> supportDevMap = (HashMap<String, Object>) devGson.fromJson(devJson, devType);
            if (supportDevMap.get("QQ") != null && !supportDevMap.get("QQ").equals("")) {
                Glide.with(context)
                        .load(http.HttpRequest.route(String.valueOf(supportDevMap.get("QQ"))))
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.hulk);
            }
            dialog.show();
        } catch (Exception exception) {
            imageView.setImageResource(R.drawable.hulk);
            dialog.show();
        }
    }

    public SupportQqCallback(Context context, ImageView imageView, AlertDialog dialog) {
        this.context = context;
        this.imageView = imageView;
        this.dialog = dialog;
    }
}
