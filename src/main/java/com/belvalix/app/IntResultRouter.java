/*
 * Forwards an int reported by a ValueListener to one of two static page handlers: kind 0 goes to
 * PictureTextActivity's color handler, and any other value goes to QRCodeActivity.
 */
package com.belvalix.app;

import app.picker.ValueListener;

// 把选中的数值转交给对应页面
public final class IntResultRouter implements ValueListener {

    public final int kind;

    public IntResultRouter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onValueChanged(final int value) {
        switch (kind) {
            case 0:
                PictureTextActivity.onColorChanged(value);
                break;
            default:
                QRCodeActivity.applyValue(value);
                break;
        }
    }
}
