/*
 * Runs a spinning name wheel. On creation it binds the views and styles the bars and toolbar. If a
 * JSON file of names was saved earlier, it loads that file and passes the names to the wheel. The
 * extended button opens a dialog for space-separated names, and saving replaces the list, updates
 * the wheel and overwrites the file. Tapping the go image animates the wheel to a random angle
 * aligned to a sector. The static onSpinResult reads the names through the instance stored in
 * shown, so onCreate must have run first.
 */
package com.belvalix.app;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.widgets.RotateAnimationListener;
import app.update.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.widget.LuckPanLayout;
import com.belvalix.app.widget.PanAnimationEndListener;
import com.belvalix.app.widget.RotatePan;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;

import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class LuckyWheelActivity extends AppCompatActivity {

    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.noState)
    ImageView go;
    /**
     * A raw resource id is used here instead of an R constant, so it must match the layout's view
     * id.
     */
    @BindView(2131231478)
    RotatePan rotatePan;
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;
    @BindView(2131231249)
    LuckPanLayout luckPanLayout;

    /**
     * Current names on the wheel; it is replaced as a whole on load and on save and never appended
     * to.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Set to the newest instance in onCreate so the static onSpinResult can reach a context and
     * the wheel's names.
     */
    private static LuckyWheelActivity shown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = this;
        setContentView(R.layout.activity_lucky_wheel);
        // Binding must come after setContentView and before toolbar, fab, go or luckPanLayout are
        // used below.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.enable();
        statusBarConfig.setStatusBarColor(R.color.colorPrimary);
        statusBarConfig.setNavigationBarColor(R.color.colorPrimary_dayNight);
        statusBarConfig.setLightStatusBar();
        statusBarConfig.apply();

        toolbar.setTitle(getString(R.string.lucky_wheel));
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar was called on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        fab.setOnClickListener(this::onAddNamesClick);
        // The wheel's end-of-animation callback is a no-op, so the int value it reports is
        // ignored.
        luckPanLayout.setAnimationEndListener(LuckyWheelActivity::ignore);
        // Names saved earlier are stored as JSON in a hidden file
        if (FileUtils.fileExists(getApplicationContext().getExternalFilesDir(null).getAbsolutePath().concat("/.zjd")))
        {
            Gson gson = new Gson();
            String fileName = getApplicationContext().getExternalFilesDir(null).getAbsolutePath().concat("/.zjd");
            FileUtils.createFile(fileName);
            StringBuilder sb = new StringBuilder();
            Reader reader = null;
            try
            {
                reader = new FileReader(new File(fileName));
                // Reads in chunks of 1024 chars; read returns -1 at end of file, which ends the
                // loop.
                char[] cArr = new char[1024];
                while (true)
                {
                    int length = reader.read(cArr);
                    if (length > 0)
                    {
                        sb.append(new String(cArr, 0, length));
                    }
                    else
                    {
                        break;
                    }
                }
            }
            catch (IOException e)
            {
                // After a read failure, whatever text was read before it is still parsed below.
                e.printStackTrace();
            }
            finally
            {
                if (reader != null)
                {
                    try
                    {
                        reader.close();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // For file text ["a","b"] this produces a two-element list, which becomes both list
            // and the wheel's names.
            list = (ArrayList<String>)gson.fromJson(sb.toString(), new LuckyWheelActivity$StringListTypeToken().getType());
            rotatePan.setNames(list);
        }
        // The spin listener is attached whether or not saved names were found.
        go.setOnClickListener(this::onSpinClick);

    }

    void onSpinClick(View view) {
        LuckPanLayout luckPanLayout = this.luckPanLayout;
        RotatePan pan = luckPanLayout.rotatePan;
        // 4 to 15 full turns plus a random angle, then snapped to a sector position
        int rounds = (int) (Math.random() * 12.0) + 4;
        int randomAngle = (int) (Math.random() * 360.0);
        // randomAngle is below 360, so the integer division adds 0 and the duration is rounds
        // times 500 ms, from 2000 to 7500 ms.
        long duration = (randomAngle / 360 + rounds) * 500L;
        int startAngle = pan.currentAngle;
        int targetAngle = rounds * 360 + randomAngle + startAngle;
        // The end angle drops the remainder within a sector and adds angleOffset. With a start of
        // 30, 5 rounds, a random angle of 100 and sectorAngle 60, the target is 1930; 1930 % 360
        // is 130 and 130 % 60 is 10, so the end is 1920 plus angleOffset. sectorAngle must be
        // nonzero or the modulo throws ArithmeticException.
        ValueAnimator animator = ValueAnimator.ofInt(startAngle,
                targetAngle - targetAngle % 360 % pan.sectorAngle + pan.angleOffset);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        // Both listeners are given the pan itself, not the layout.
        animator.addUpdateListener(new RotateAnimationListener(pan));
        animator.addListener(new PanAnimationEndListener(pan));
        animator.start();
        luckPanLayout.setDelayTime(100);
        // The layout's start button is turned off as soon as the animation has started.
        luckPanLayout.setStartBtnEnable(false);
    }

    void onNavigateBack(View view) {
        this.onBackPressed();
    }

    void onAddNamesClick(View view) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
        // The dialog is created first so the click lambdas below can capture it and dismiss it.
        final AlertDialog addNamesDialog = dialogBuilder.create();
        addNamesDialog.setTitle(R.string.dialog_enter_names);
        addNamesDialog.setMessage(getString(R.string.dialog_add_names));

        View inputDialog = View.inflate( this, R.layout.dialog_content, null);
        addNamesDialog.setView(inputDialog);

        final MaterialButton cancel = inputDialog.findViewById(R.id.cancel);
        final MaterialButton save = inputDialog.findViewById(R.id.save);
        final TextInputLayout textInputLayout = inputDialog.findViewById(R.id.textInputLayout);
        final TextInputEditText textInputEditText = inputDialog.findViewById(R.id.textInputEditText);

        textInputLayout.setHint(R.string.dialog_enter_hint);
        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Removes the error set by onSaveNamesClick as soon as the user edits the field again.
        textInputEditText.addTextChangedListener(new LuckyWheelActivity$ClearErrorWatcher(textInputLayout));

        cancel.setText(R.string.cancel);
        cancel.setBackgroundColor(getResources().getColor(R.color.colorRed));

        save.setText(R.string.save);
        save.setBackgroundColor(getResources().getColor(R.color.colorBlue));

        cancel.setOnClickListener(v -> dismissDialog(addNamesDialog, v));
        save.setOnClickListener(v -> onSaveNamesClick(textInputEditText, textInputLayout, addNamesDialog, v));

        addNamesDialog.show();

        WindowManager.LayoutParams layoutParams = addNamesDialog.getWindow().getAttributes();
        // The integer division rounds down before the multiplication: 1085 px gives 108 * 9 = 972
        // px, about 90% of the screen width.
        layoutParams.width = (int) ((getResources().getDisplayMetrics().widthPixels / 10) * 9);
        addNamesDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * No-op used as the wheel's end-of-animation callback.
     */
    private static void ignore(int type) {
    }

    /**
     * The view argument is unused; it lets the method match a click listener.
     */
    static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    void onSaveNamesClick(TextInputEditText textInputEditText, TextInputLayout textInputLayout, AlertDialog alertDialog, View view) {
        final String suffix = "/.zjd";
        // Empty input keeps the dialog open and shows the hint text as the field's error.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(R.string.dialog_enter_hint));
            textInputLayout.setErrorEnabled(true);
        } else {
            alertDialog.dismiss();
            // Splits on single spaces, so "a b" gives [a, b] while "a  b" gives [a, , b] with an
            // empty name in the middle.
            list =new ArrayList<>(Arrays.asList(textInputEditText.getText().toString().split(" ")));
            rotatePan.setNames(list);
            String result = getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            // This is the same path onCreate checks, so the saved names are loaded the next time
            // the activity is created.
            String pathName = result+suffix;
            Gson gson = new Gson();
            String content = gson.toJson(list);
            FileUtils.createFile(pathName);
            FileWriter fw = null;
            try {
                File f = new File(pathName);
                // With append set to false, the previous file contents are overwritten.
                fw = new FileWriter(f, false);
                fw.write(content);
                fw.flush();
            } catch (IOException e) {
                // A write failure is only printed; the wheel already shows the new names even if
                // they were not stored.
                e.printStackTrace();
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Static, so it is reached through shown; position must be a valid index into the pan's name
     * list, or get throws.
     */
    public static void onSpinResult(int position) {
        DialogBuilder builder = DialogBuilder.create(shown);
        builder.setTitle(R.string.lucky_wheel);
        builder.setText(shown.rotatePan.getNames().get(position));
        builder.show();
    }

}
