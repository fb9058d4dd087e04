/*
 * Positive-button handler for ColorPickerDialog: on click it reads the picker view's selected
 * color and its full color array at that moment and passes both, with the dialog, to the
 * callback's OooO0O0 method. The button index is ignored.
 */
package app.update;

import android.content.DialogInterface;

import o00000.OooO0O0_2;

import o00000O0.OooO00o_2;

public final class ColorPickerConfirmListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialog picker;
    public final OooO00o_2 callback;

    public ColorPickerConfirmListener(ColorPickerDialog picker, OooO00o_2 callback) {
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int clickWhich) {
        OooO0O0_2 colorPickerView = picker.colorView;
        int selectedColor = colorPickerView.getSelectedColor();
        Integer[] allColors = colorPickerView.getAllColors();
        callback.OooO0O0(dialogInterface, selectedColor, allColors);
    }
}
