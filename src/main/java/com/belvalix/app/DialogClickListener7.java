/*
 * Click listener that carries a dialog and two extra objects and, by kind, forwards the click to a
 * lucky-wheel name save, an image download, or a Wi-Fi list copy action. Each constructor fixes
 * its own kind (0, 2 and 1 in declaration order) and fills the shared fields, so the casts in
 * onClick always match the constructor that was used.
 */
package com.belvalix.app;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogClickListener7 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;
    public final Object owner;
    public final View targetView;
    /**
     * Holds a TextInputLayout, a View or a String depending on kind, and onClick casts it back
     * accordingly.
     */
    public final Object extra;

    public DialogClickListener7(LuckyWheelActivity luckyWheelActivity, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AlertDialog alertDialog) {
        this.kind = 0;
        this.owner = luckyWheelActivity;
        this.targetView = textInputEditText;
        this.extra = textInputLayout;
        this.dialog = alertDialog;
    }

    public DialogClickListener7(WifiActivity.Recyclerview1Adapter recyclerview1Adapter, AlertDialog alertDialog, View view, TextInputEditText textInputEditText) {
        this.kind = 2;
        this.owner = recyclerview1Adapter;
        this.dialog = alertDialog;
        this.extra = view;
        this.targetView = textInputEditText;
    }

    public DialogClickListener7(SearchImageActivity searchImageActivity, AlertDialog alertDialog, ImageView imageView, String str) {
        this.kind = 1;
        this.owner = searchImageActivity;
        this.dialog = alertDialog;
        this.targetView = imageView;
        this.extra = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((LuckyWheelActivity) this.owner).onSaveNamesClick((TextInputEditText) this.targetView, (TextInputLayout) this.extra, this.dialog, view);
                return;
            case 1:
                SearchImageActivity.downloadImage((SearchImageActivity) this.owner, this.dialog, (ImageView) this.targetView, (String) this.extra, view);
                return;
            default:
                // Kind 2 lands here; because no constructor sets any other value, the default
                // branch only ever serves the Wi-Fi adapter.
                WifiActivity.Recyclerview1Adapter.copySecondText((WifiActivity.Recyclerview1Adapter) this.owner, this.dialog, (View) this.extra, (TextInputEditText) this.targetView, view);
                return;
        }
    }
}
