package com.belvalix.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// The pedometer: the steps the step counter sensor has counted since the last reset (kept in the preferences).
public class StepCountActivity extends AppCompatActivity implements SensorEventListener {
    static float total = -1;
    SensorManager sensorManager;
    TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_count);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Screens.toolbar(this, toolbar, getText(R.string.Pedometer), new NavClickListener(6, this));
        findViewById(R.id.fab).setOnClickListener(new NavigationClickListener(6, this));
        textView = findViewById(R.id.textView);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) == null) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(this).setMessage(R.string.no_step_sensor).setPositiveButton(R.string.ok, null).setCancelable(false).create();
            dialog.setOwnerActivity(this);
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(dialog, 3));
        }
    }

    static void onBackClick(StepCountActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(StepCountActivity activity, View view) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setMessage(R.string.step_reset).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
        dialog.setOwnerActivity(activity);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(dialog, 2));
    }

    static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        if (total >= 0) {
            dialog.getContext().getSharedPreferences("step", Context.MODE_PRIVATE).edit().putFloat("base", total).apply();
            ((StepCountActivity) dialog.getOwnerActivity()).showSteps();
        }
    }

    static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        dialog.getOwnerActivity().finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        total = event.values[0];
        showSteps();
    }

    void showSteps() {
        float base = getSharedPreferences("step", MODE_PRIVATE).getFloat("base", 0);
        // the counter starts again from zero when the device restarts
        textView.setText(String.valueOf((int) (total < base ? total : total - base)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
