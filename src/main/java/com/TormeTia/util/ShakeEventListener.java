/*
 * Listens to the accelerometer from construction until close and turns its readings into two
 * callbacks. Shaking starts on the first reading stronger than the threshold. It stops on the
 * first weaker reading that comes at least stopMillis after the last strong one. mShaking makes
 * each callback fire once per shake.
 */
package com.TormeTia.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Reports when the device starts and stops shaking. Shaking starts with the first reading above
 * the threshold and stops with the first weaker reading once stopMillis have passed since the
 * last strong one.
 */
public class ShakeEventListener implements SensorEventListener {

    /** Receives the start and end of a shake. */
    public interface Callback {
        void shakingStarted();

        void shakingStopped();
    }

    private final SensorManager mSensorManager;
    private final double mThreshold;
    private final int mStopMillis;
    private final Callback mCallback;

    private boolean mShaking = false;

    /** Uptime of the last reading above the threshold. */
    private long mLastShake;

    /**
     * Starts listening to the accelerometer right away; call {@link #close()} to stop.
     *
     * @param threshold force in units of earth gravity that counts as shaking
     * @param stopMillis calm time after which shaking stops
     */
    public ShakeEventListener(Context context, double threshold, int stopMillis, Callback callback) {
        mThreshold = threshold;
        mStopMillis = stopMillis;
        mCallback = callback;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            // Without an accelerometer the sensor is null and registering just fails.
            Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_UI sets how often readings arrive. The stop is checked only when a
            // reading arrives, so a shake can end later than stopMillis.
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** Stops listening. */
    public void close() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The magnitude is in units of g and includes gravity, so a device at rest reads about 1
        // and the threshold must lie above 1 for stillness to count as calm. A reading of (0, 0,
        // 19.6) gives 2.
        double force = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        // Uptime is used rather than wall time, so changes to the clock do not affect the stop
        // delay.
        long now = SystemClock.uptimeMillis();

        if (force > mThreshold) {
            // Each strong reading restarts the calm period.
            mLastShake = now;
            if (!mShaking) {
                mShaking = true;
                mCallback.shakingStarted();
            }
        } else if (mShaking && now - mLastShake >= mStopMillis) {
            mShaking = false;
            mCallback.shakingStopped();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
