/*
 * Builds a color picker dialog around a vertical layout holding the picker view, and on create
 * adds a lightness slider, an optional alpha slider and an optional hex field below it. Callers
 * must call setColor, set showAlpha and showHex, and call setRenderer and setPositiveButton before
 * create, which reads them once. The colors array is handed to the picker view by reference, and
 * the confirm listener later reads the chosen color back from that view.
 */
package app.update;

import OooO0o0.OooOO0_2;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import o00000.OooO0o_2;

import o00000O0.OooO00o_2;

import o00000OO.OooO0O0_2;
import o00000OO.OooO0OO_2;
import com.belvalix.app.R;

public final class ColorPickerDialog {
    public OooO0OO_2 lightnessSlider;
    public EditText hexEdit;
    public OooO0O0_2 alphaSlider;
    public final MaterialAlertDialogBuilder dialogBuilder;
    public final LinearLayout layout;
    public final o00000.OooO0O0_2 colorView;
    public boolean showAlpha = true;
    public boolean showHex = false;
    /**
     * Up to five preset colors. Only the leading run of non-null entries counts, so a null in slot
     * 0 hides every later entry.
     */
    public final Integer[] colors = {null, null, null, null, null};

    public ColorPickerDialog(Context context) {
        int i = dpToPx(context, R.dimen.color_picker_padding);
        int i2 = dpToPx(context, R.dimen.color_picker_padding_top);
        dialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        layout = new LinearLayout(context);
        // Orientation 1 is vertical and gravity 1 centers children horizontally. The picker view
        // gets height 0 with weight 1, so it takes the space the sliders leave.
        layout.setOrientation(1);
        layout.setGravity(1);
        layout.setPadding(i, i2, i, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0);
        layoutParams.weight = 1.0f;
        colorView = new o00000.OooO0O0_2(context);
        layout.addView(colorView, layoutParams);
        dialogBuilder.setView(layout);
    }

    // the initially selected color: the middle one of the leading non-null entries
    public static int currentColor(Integer[] colors) {
        // i counts the leading non-null entries and current ends as the last count divided by 2:
        // with slots 0 to 2 set, counts 1, 2 and 3 give indexes 0, 1 and 1, so colors[1] is
        // returned; with only slot 0 set, colors[0] is returned.
        int i = 0;
        Integer current = 0;
        while (i < colors.length && colors[i] != null) {
            i++;
            current = i / 2;
        }
        return current == null ? -1 : colors[current];
    }

    public static int dpToPx(Context context, int resId) {
        // getDimension already returns pixels for the resource, and adding 0.5 before truncating
        // rounds to the nearest whole pixel, so 15.6 becomes 16.
        return (int) (context.getResources().getDimension(resId) + 0.5f);
    }

    public final void setColor(int color) {
        Integer value = color;
        // Only slot 0 is written, so while the other slots are null the picker starts on this
        // color.
        colors[0] = value;
    }

    public final void setPositiveButton(String text, OooO00o_2 listener) {
        dialogBuilder.setPositiveButton(text, new ColorPickerConfirmListener(this, listener));
    }

    public final void setPositiveButton2(String text, OooO00o_2 listener) {
        setPositiveButton(text, listener);
    }

    public final void setRenderer(o00000.OooO0O0_2.OooO0O0_3 wheelType) {
        colorView.setRenderer(o00000O0.OooO0O0_2.OooO00o(wheelType));
    }

    public final AlertDialog create() {
        MaterialAlertDialogBuilder builder = dialogBuilder;
        Context context = builder.getContext();
        Integer current = 0;
        int i = 0;
        // This uses the same selection rule as currentColor, done inline so the index itself can
        // be handed to the picker view.
        while (i < colors.length && colors[i] != null) {
            i++;
            current = i / 2;
        }
        int selection = current;
        o00000.OooO0O0_2 colorView = this.colorView;
        colorView.OooOo00 = colors;
        colorView.OooOo0 = selection;
        Integer num = colors[selection];
        // If the selected slot is null, -1 is passed instead.
        colorView.OooO0OO(num == null ? -1 : num, true);
        colorView.setShowBorder(true);
        int sliderHeight = dpToPx(context, R.dimen.color_picker_slider_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, sliderHeight);
        lightnessSlider = new OooO0OO_2(context);
        lightnessSlider.setLayoutParams(layoutParams);
        // Views are appended in call order, so the lightness slider sits right under the picker
        // and the alpha slider, when shown, under that. Each create call appends new sliders to
        // the same layout, so call create only once per instance.
        layout.addView(lightnessSlider);
        colorView.setLightnessSlider(lightnessSlider);
        lightnessSlider.setColor(currentColor(colors));
        lightnessSlider.setShowBorder(true);
        if (showAlpha) {
            int i2 = dpToPx(context, R.dimen.color_picker_slider_height);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, i2);
            alphaSlider = new OooO0O0_2(context);
            alphaSlider.setLayoutParams(layoutParams2);
            layout.addView(alphaSlider);
            colorView.setAlphaSlider(alphaSlider);
            alphaSlider.setColor(currentColor(colors));
            alphaSlider.setShowBorder(true);
        }
        if (showHex) {
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams3.setMargins(DialogUtils.dpToPx(context, 0.0f),
                    DialogUtils.dpToPx(context, 8.0f),
                    DialogUtils.dpToPx(context, 0.0f),
                    DialogUtils.dpToPx(context, 8.0f));
            View view = View.inflate(context, R.layout.dialog_color_picker_hex, null);
            TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
            hexEdit = view.findViewById(R.id.textInputEditText);
            hexEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            hexEdit.setSingleLine();
            hexEdit.setVisibility(View.GONE);
            // The length limit rises from 7 to 9 characters when alpha is shown.
            int length = showAlpha ? 9 : 7;
            hexEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            layout.addView(textInputLayout, layoutParams3);
            hexEdit.setText(OooOO0_2.OooOOo(currentColor(colors), showAlpha));
            colorView.setColorEdit(hexEdit);
        }
        return builder.create();
    }

    public final void addColorListener(OooO0o_2 listener) {
        colorView.OooOoo.add(listener);
    }

}
