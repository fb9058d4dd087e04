package com.belvalix.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.widget.MarqueeView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.update.ColorPickerDialog;

// The LED banner: the text scrolls full screen in the chosen colours, speed and size.
public class LedActivity extends AppCompatActivity {
    @BindView(R.id.a20dp)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sd)
    MaterialCardView sd;
    @BindView(R.id.bj)
    MaterialCardView bj;
    @BindView(R.id.wz)
    MaterialCardView wz;
    @BindView(R.id.bj1)
    MaterialCardView bj1;
    @BindView(R.id.wz1)
    MaterialCardView wz1;
    @BindView(R.id.toggle)
    MaterialButtonToggleGroup toggle;
    @BindView(R.id.extended_fab)
    ExtendedFloatingActionButton fab;
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edit_text)
    TextInputEditText textInputEditText;
    @BindView(R.id.seekbar1)
    DiscreteSeekBar seekbar1;
    @BindView(R.id.seekbar2)
    DiscreteSeekBar seekbar2;

    int backgroundColor = Color.BLACK;
    int textColor = Color.RED;
    int repeatType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led);
        ButterKnife.bind(this);
        Screens.toolbar(this, toolbar, getText(R.string.LED), new AppCompatActivityDispatchListener(this, 11));
        bj.setOnClickListener(new ActivityClickListener3(11, this));
        wz.setOnClickListener(new AppCompatActivityClickListener(this, 13));
        fab.setOnClickListener(new ClickDispatcher(11, this));
        toggle.addOnButtonCheckedListener(new ToggleCheckedListener2(this, 0));
        bj1.setCardBackgroundColor(backgroundColor);
        wz1.setCardBackgroundColor(textColor);
    }

    static void onActionClick(LedActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(LedActivity activity, View view) {
        activity.pickColor(R.string.led_background, activity.backgroundColor, new DispatchListener(0, activity));
    }

    static void onButtonClick(LedActivity activity, View view) {
        if (view.getId() == R.id.wz) {
            activity.pickColor(R.string.led_text_colour, activity.textColor, new FragmentRefreshCallback(0, activity));
        } else {
            activity.show();
        }
    }

    static void onColorPicked(LedActivity activity, DialogInterface dialog, int color, Integer[] colors) {
        activity.backgroundColor = color;
        activity.bj1.setCardBackgroundColor(color);
    }

    static void onChoice(LedActivity activity, DialogInterface dialog, int color, Integer[] colors) {
        activity.textColor = color;
        activity.wz1.setCardBackgroundColor(color);
    }

    static void onCheckedChanged(LedActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) {
            activity.repeatType = checkedId == R.id.led_repeat ? 2 : 1;
        }
    }

    private void pickColor(int title, int color, o00000O0.OooO00o_2 listener) {
        ColorPickerDialog picker = new ColorPickerDialog(this);
        picker.dialogBuilder.setTitle(title);
        picker.setColor(color);
        picker.setPositiveButton(getString(R.string.ok), listener);
        picker.dialogBuilder.setNegativeButton(R.string.cancel, null);
        picker.create().show();
    }

    private void show() {
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(R.string.led_hint));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        MarqueeView marquee = new MarqueeView(this, null);
        marquee.setBackgroundColor(backgroundColor);
        marquee.setTextColor(textColor);
        marquee.setTextSpeed(seekbar1.getProgress());
        marquee.setTextSize(seekbar2.getProgress());
        marquee.setRepetType(repeatType);
        marquee.setContent(textInputEditText.getText().toString());
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(marquee);
        dialog.setOnDismissListener(d -> marquee.stopScroll());
        dialog.show();
    }
}
