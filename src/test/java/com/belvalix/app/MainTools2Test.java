package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MainTools2Test {

    static void post(ShadowSensorManager sensors, int type, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build());
    }

    @Test
    public void compassShowsTheHeading() {
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).create();
        ShadowSensorManager sensors = shadowOf(controller.get().sensorManager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        CompassActivity activity = controller.start().resume().get();
        // lying flat; magnetic north along the device's x axis, so its top points west
        post(sensors, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        post(sensors, Sensor.TYPE_MAGNETIC_FIELD, 20, 0, -40);
        assertEquals(270, activity.compassView.directionAngle, 0.5);
        post(sensors, Sensor.TYPE_MAGNETIC_FIELD, 0, 20, -40);
        assertEquals(0, activity.compassView.directionAngle, 0.5);
    }
}
