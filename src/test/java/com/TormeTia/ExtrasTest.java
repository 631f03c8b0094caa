/*
 * Checks the extras around the drawing app: shake-to-erase driven by fake accelerometer readings,
 * the boot broadcast that requests a notification ad, and AdActivity's video player. Shake tests
 * register a sensor and set the preference before starting the sketch. They then feed readings
 * while advancing the system clock, so that time between readings can be controlled. Ad player
 * tests build AdActivity with intent extras, reach its VideoView's shadow, and fire completion or
 * error by hand to see what it starts and whether it finishes.
 */
package com.TormeTia;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.dranedor.android.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtrasTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the activity last built by adPlayer. That helper returns the video view's shadow, so
     * tests read started intents and finishing from this field.
     */
    private AdActivity adActivity;

    /** The phone's accelerometer, and a sketch drawn on with shake_to_erase as given. */
    private SketchActivity drawnWithShake(boolean on, Sensor accelerometer) {
        // The sensor is added before start so the activity finds an accelerometer when it sets up
        // shake handling.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("shake_to_erase", on).commit();
        SketchActivity sketch = Sketching.start().get();
        Sketching.strokeAcross(sketch.getSurface());
        return sketch;
    }

    /** An accelerometer reading of g earth gravities, ms after the last. */
    private void reading(Sensor accelerometer, float g, long ms) {
        // Idling first lets work queued by the previous reading run before the clock moves on.
        Sketching.idle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        // The reading points along the y axis only, so its size is exactly g gravities.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(SensorEventBuilder
                .newBuilder(accelerometer, new float[] {0, g * SensorManager.GRAVITY_EARTH, 0}).build());
    }

    @Test
    public void shakeThenStillnessClearsThePictureAndVibrates() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SketchActivity sketch = drawnWithShake(true, accelerometer);
        reading(accelerometer, 3, 0);
        // At 100 ms of 1 g after a 3 g shake, the stillness is not yet long enough to clear the
        // picture.
        reading(accelerometer, 1, 100);
        assertTrue(Sketching.marks(sketch.getSurface().getBitmap()) > 50);
        // By 600 ms after the shake the picture is empty, and the vibrator ran for 50 ms.
        reading(accelerometer, 1, 500);
        assertEquals(0, Sketching.marks(sketch.getSurface().getBitmap()));
        assertEquals(50, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void withoutShakeToEraseAShakeDoesNothing() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SketchActivity sketch = drawnWithShake(false, accelerometer);
        reading(accelerometer, 3, 0);
        reading(accelerometer, 1, 1000);
        assertTrue(Sketching.marks(sketch.getSurface().getBitmap()) > 50);
        // With the option off, no sensor listener is registered, so the readings reach nothing.
        assertTrue(shadowOf(app.getSystemService(SensorManager.class)).getListeners().isEmpty());
    }

    @Test
    public void bootCompletedHandsTheNotificationAdToAdController() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Sketching.idle();
        // The boot receiver's first log line under the AdController tag reports the notification
        // ad request.
        assertEquals("Notification ad requested for section YOUR_LEADBOLT_SECTION_ID",
                ShadowLog.getLogsForTag("AdController").get(0).msg);
    }

    @Test
    public void adPlayerPlaysThenOpensTheAfterPageAndFinishes() {
        ShadowVideoView player = adPlayer("http://127.0.0.1/after");
        assertEquals("http://127.0.0.1/ad.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Completing playback opens the after page with ACTION_VIEW and finishes the activity.
        player.getOnCompletionListener().onCompletion(null);
        Intent browser = shadowOf(adActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/after", browser.getDataString());
        assertTrue(adActivity.isFinishing());
    }

    @Test
    public void adPlayerThatCannotPlayOpensTheAfterPageOrCloses() {
        // A play error with codes 1 and 0 still opens the after page once idling runs the queued
        // work.
        adPlayer("http://127.0.0.1/after").getOnErrorListener().onError(null, 1, 0);
        Sketching.idle();
        assertEquals("http://127.0.0.1/after", shadowOf(adActivity).getNextStartedActivity().getDataString());
        assertTrue(adActivity.isFinishing());

        // With no after page, an error only finishes the activity.
        adPlayer(null).getOnErrorListener().onError(null, 1, 0);
        Sketching.idle();
        assertNull(shadowOf(adActivity).getNextStartedActivity());
        assertTrue(adActivity.isFinishing());
    }

    /** The ad player started on http://127.0.0.1/ad.mp4, with the after page given. */
    private ShadowVideoView adPlayer(String afterMediaUrl) {
        Intent intent = new Intent(app, AdActivity.class).putExtra("activityStartType", "MEDIA_PLAYER")
                .putExtra("mediaUrl", "http://127.0.0.1/ad.mp4").putExtra("afterMediaUrl", afterMediaUrl);
        adActivity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        ViewGroup content = adActivity.findViewById(android.R.id.content);
        // The VideoView sits three ViewGroup levels below the content frame, each time as the
        // first child. The casts throw if that nesting changes.
        return shadowOf((VideoView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(0));
    }

    @Test
    public void adPlayerWithoutExtrasShowsNothingAndStays() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // With no extras, nothing is added under content, nothing is started, and the activity
        // stays open.
        assertEquals(0, ((ViewGroup) ad.findViewById(android.R.id.content)).getChildCount());
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertFalse(ad.isFinishing());
    }
}
