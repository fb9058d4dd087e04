package com.belvalix.app;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import statusbar.StatusBarConfig;

/**
 * The strength of the magnetic field the magnetometer measures, shown live: metal near the phone raises it.
 */
public class MetalDetectionActivity extends AppCompatActivity implements SensorEventListener {
    ViewGroup root;
    Toolbar toolbar;
    TextView value;
    private SensorManager sensorManager;
    private Sensor sensor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metal_detection);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparent();
        statusBarConfig.statusBarColor(R.color.colorPrimary);
        statusBarConfig.navigationBarColor(R.color.colorPrimary);
        statusBarConfig.fitSystemWindows();
        statusBarConfig.apply();
        Screens.toolbar(this, toolbar, getString(R.string.Metal_induction), new ActivityLauncherClickListener(17, this));
        value = findViewById(R.id.metal_value);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensor == null) {
            value.setText(R.string.metal_no_sensor);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        value.setText(getString(R.string.metal_value, Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2])));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    static void onViewClick(MetalDetectionActivity activity, View view) {
        activity.onBackPressed();
    }
}
