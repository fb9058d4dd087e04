package com.belvalix.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvalix.app.databinding.ActivityQrcoeAnalysisBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;

import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

/**
 * QR code reader: the QR code in a chosen picture is decoded with ZXing; its text is shown and can be copied.
 */
public class QrcodeAnalysisActivity extends AppCompatActivity {
    static final int REQ_IMAGE = 101;

    ActivityQrcoeAnalysisBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcoeAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, binding.toolbar, getString(R.string.QR_code_recognition), new ActivityClickListener4(26, this));
        binding.card.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_IMAGE));
        binding.copy.setOnClickListener(new ClickDispatcher(24, this));
    }

    static void navigateBack(QrcodeAnalysisActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            binding.imageView3.setImageBitmap(bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            binding.textView.setText(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText());
        } catch (Exception e) {
            binding.textView.setText("");
            showBanner(R.string.error_title, R.string.qr_not_found, R.color.alert_warning);
        }
    }

    static void copyResultToClipboard(QrcodeAnalysisActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("qrcode", activity.binding.textView.getText()));
        activity.showBanner(R.string.copied, R.string.copy_success, R.color.alert_success);
    }

    private void showBanner(int title, int message, int color) {
        DialogBuilder banner = OooO0O0_2.createBanner(this, title, message);
        banner.setColor(getResources().getColor(color));
        banner.show();
    }
}
