package com.belvalix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.update.DialogUtils;
import dialog.DialogBuilder;

// Picks images through the system picker and reads the chosen one.
final class ImagePick {

    static void start(Activity activity, int requestCode, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    static Bitmap decode(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    static Bitmap show(ImageView img, Intent data) {
        Bitmap bitmap = decode(img.getContext(), data.getData());
        img.setImageBitmap(bitmap);
        img.setVisibility(View.VISIBLE);
        return bitmap;
    }

    static String save(String dir, String prefix, Bitmap bitmap) {
        return DialogUtils.saveBitmap(dir, prefix + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png", bitmap);
    }

    static void noImage(Activity activity) {
        DialogBuilder.create(activity).setTitle(R.string.warning).setMessage(R.string.no_image).setColor(activity.getResources().getColor(R.color.error)).show();
    }

    static void saved(Activity activity, String path) {
        DialogBuilder.create(activity).setTitle(R.string.saved_title).setMessage(activity.getString(R.string.image_saved) + path).setColor(activity.getResources().getColor(R.color.success)).show();
    }

    static void shown(Activity activity, ImageView img, Bitmap result, String path) {
        activity.runOnUiThread(() -> {
            DialogUtils.loadingDialog.dismiss();
            img.setImageBitmap(result);
            saved(activity, path);
        });
    }
}
