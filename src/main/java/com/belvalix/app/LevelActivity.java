package com.belvalix.app;

import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belvalix.app.widget.LevelView;

// The spirit level: pitch and roll from the accelerometer move the bubble of LevelView.
public class LevelActivity extends AppCompatActivity implements SensorEventListener {
    LevelView levelView;
    SensorManager sensorManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Screens.toolbar(this, toolbar, getText(R.string.Instant_reaction), new AppCompatActivityClickListener(this, 14));
        levelView = findViewById(R.id.level_view);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    static void onButtonClick(LevelActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        levelView.roll = Math.toDegrees(Math.atan2(event.values[0], event.values[2]));
        levelView.pitch = Math.toDegrees(Math.atan2(event.values[1], event.values[2]));
        float r = levelView.outerRadius - levelView.dotRadius;
        PointF c = levelView.center;
        PointF p = new PointF(c.x + (float) (levelView.roll / 90 * r), c.y - (float) (levelView.pitch / 90 * r));
        if (levelView.isOutside(r, p)) {
            float k = r / (float) Math.hypot(p.x - c.x, p.y - c.y);
            p.set(c.x + (p.x - c.x) * k, c.y + (p.y - c.y) * k);
        }
        levelView.touchPoint = p;
        levelView.invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
