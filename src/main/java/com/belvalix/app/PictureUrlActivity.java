package com.belvalix.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;
import dialog.DialogBuilder;
import http.HttpRequest;
import statusbar.StatusBarConfig;
import targets.FragmentHolder;
import validation.TextValidator;

/**
 * Image download: the picture at an address is shown, and the button saves it to the gallery.
 */
public class PictureUrlActivity extends AppCompatActivity {
    ViewGroup root;
    Toolbar toolbar;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    MaterialCardView card;
    ImageView imageView;
    MaterialButton button1;
    Bitmap picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_url);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        fab = findViewById(R.id.fab);
        card = findViewById(R.id.card);
        imageView = findViewById(R.id.imageView);
        button1 = findViewById(R.id.button1);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(R.string.image_download), new ActivityClickListener4(23, this));
        textInputEditText.addTextChangedListener(new ErrorResetWatcher(textInputLayout));
        fab.setOnClickListener(new ClickDispatcher(23, this));
        button1.setOnClickListener(new ActivityClickListener2(28, this));
    }

    static void onViewClicked(PictureUrlActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onButtonClick(PictureUrlActivity activity, View view) {
        if (TextValidator.isEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(R.string.field_required));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        DialogUtils.showLoadingDialog(activity);
        Glide.with(activity).asBitmap().load(HttpRequest.route(activity.textInputEditText.getText().toString().trim()))
                .into(new FragmentHolder<Bitmap>() {
                    @Override
                    public void onReady(Object resource) {
                        DialogUtils.loadingDialog.dismiss();
                        activity.picture = (Bitmap) resource;
                        OooO0O0_2.beginDelayedTransition(activity.root);
                        activity.card.setVisibility(View.VISIBLE);
                        activity.imageView.setImageBitmap(activity.picture);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        DialogUtils.loadingDialog.dismiss();
                        DialogBuilder banner = OooO0O0_2.createBanner(activity, R.string.request_failed, R.string.picture_load_failed);
                        banner.setColor(activity.getResources().getColor(R.color.alert_warning));
                        banner.show();
                    }
                });
    }

    static void onViewClick(PictureUrlActivity activity, View view) {
        DialogUtils.showLoadingDialog(activity);
        String path = DialogUtils.saveBitmap("/Belvalix/Pictures/", "Image-" + System.currentTimeMillis() + ".png", activity.picture);
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener3(activity, path, 3));
        } else {
            DialogUtils.loadingDialog.dismiss();
        }
    }
}
