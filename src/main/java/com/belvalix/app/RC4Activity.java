package com.belvalix.app;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvalix.app.databinding.ActivityRc4Binding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;

import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import validation.TextValidator;

public class RC4Activity extends AppCompatActivity {
    ActivityRc4Binding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityRc4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Screens.bar(this);
        binding.toolbar.setTitle(getString(R.string.rc4_encryption));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(20, this));
        binding.button1.setOnClickListener(new ViewClickListener(4, this));
        binding.button2.setOnClickListener(new ActivityClickListener3(29, this));
        binding.copy.setOnClickListener(new NavClickListener(1, this));
    }

    static void onNavigateBackClick(RC4Activity activity, View view) {
        activity.onBackPressed();
    }

    static void onEncryptClick(RC4Activity activity, View view) {
        activity.run(true);
    }

    static void onDecryptClick(RC4Activity activity, View view) {
        activity.run(false);
    }

    static void onCopyClick(RC4Activity activity, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DialogBuilder banner = OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyToClipboard(activity.binding.textView,
                "clipboard", clipboard, view), R.string.copied, R.string.copy_success);
        banner.setColor(activity.getResources().getColor(R.color.alert_success));
        banner.show();
    }

    private void run(boolean encrypt) {
        if (missing(binding.textInputEditText, binding.textInputLayout, R.string.enter_text)
                || missing(binding.textInputEditText1, binding.textInputLayout1, R.string.enter_key)) {
            return;
        }
        String text = binding.textInputEditText.getText().toString();
        String key = binding.textInputEditText1.getText().toString();
        try {
            String result = encrypt ? Rc4Cipher.rc4EncryptHex(text, key) : Rc4Cipher.rc4DecryptHex(text, key);
            OooO0O0_2.beginDelayedTransition(binding.root);
            binding.card.setVisibility(View.VISIBLE);
            binding.textView.setText(result);
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            binding.textInputLayout.setError(getString(R.string.bad_hex));
            binding.textInputLayout.setErrorEnabled(true);
        }
    }

    private boolean missing(TextInputEditText editText, TextInputLayout layout, int error) {
        boolean empty = TextValidator.isEmpty(editText);
        if (empty) {
            layout.setError(getString(error));
        }
        layout.setErrorEnabled(empty);
        return empty;
    }

    public static final class Rc4Cipher {
        private static byte[] rc4(byte[] data, byte[] key) {
            int[] s = new int[256];
            for (int i = 0; i < 256; i++) {
                s[i] = i;
            }
            for (int i = 0, j = 0; i < 256; i++) {
                j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
                int t = s[i];
                s[i] = s[j];
                s[j] = t;
            }
            byte[] out = new byte[data.length];
            for (int k = 0, i = 0, j = 0; k < data.length; k++) {
                i = (i + 1) & 0xff;
                j = (j + s[i]) & 0xff;
                int t = s[i];
                s[i] = s[j];
                s[j] = t;
                out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
            }
            return out;
        }

        public static String rc4EncryptHex(String text, String key) throws UnsupportedEncodingException {
            StringBuilder hex = new StringBuilder();
            for (byte b : rc4(text.getBytes("UTF-8"), key.getBytes("UTF-8"))) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        }

        public static String rc4DecryptHex(String hex, String key) throws UnsupportedEncodingException {
            if (hex.length() % 2 != 0) {
                throw new UnsupportedEncodingException(hex);
            }
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                int high = Character.digit(hex.charAt(2 * i), 16);
                int low = Character.digit(hex.charAt(2 * i + 1), 16);
                if (high < 0 || low < 0) {
                    throw new UnsupportedEncodingException(hex);
                }
                data[i] = (byte) (high << 4 | low);
            }
            return new String(rc4(data, key.getBytes("UTF-8")), "UTF-8");
        }
    }
}
