/*
 * Checks when SketchActivity shows the rate dialog and what each answer does, by editing the
 * "apprater" shared preferences that StarActivity reads. It also follows the ad rotation through
 * the lines logged under the "AdWhirl SDK" tag. launch returns the newest alert dialog, so a
 * dialog that stays the same object across calls means no new prompt appeared. noFill runs after
 * every test and turns MobFoxView's test fill back off, so a delivered ad never carries into the
 * next test.
 */
package com.TormeTia;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.adwhirl.AdWhirlLayout;
import com.mobfox.sdk.MobFoxView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** SketchActivity's rate prompt (StarActivity) and its ad rotation (CustomEvents). */
@RunWith(RobolectricTestRunner.class)
public class RateAndAdsTest {
    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms; only the last factor is a long, but the product
     * fits in an int anyway.
     */
    private static final long THREE_DAYS = 3 * 24 * 60 * 60 * 1000L;

    @After
    public void noFill() {
        MobFoxView.setFillForTests(false);
    }

    /** The first counted launch moves three days back. */
    private static void threeDaysPass() {
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // Moving the stored first-launch time back, rather than the clock forward, makes three
        // days seem to have passed; a missing key reads as 0 and becomes negative.
        rater.edit().putLong("date_firstlaunch", rater.getLong("date_firstlaunch", 0) - THREE_DAYS).commit();
    }

    private static AlertDialog launch(SketchActivity sketch, int times) {
        for (int i = 0; i < times; i++) {
            StarActivity.app_launched(sketch);
        }
        // This is the newest alert dialog from any point in the test, not only from these
        // launches; null means none has been shown at all.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Sketching.idle();
    }

    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("AdWhirl SDK").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void seventhLaunchAfterThreeDaysAsksForARating() {
        // Six counted launches already, the first one now; starting the sketch screen below counts
        // the seventh, after threeDaysPass has put the first launch three days back.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis()).commit();
        threeDaysPass();
        SketchActivity sketch = Sketching.start().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(sketch.getString(R.string.rate_title), shadowOf(dialog).getTitle().toString());
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.TormeTia", shadowOf(sketch).getNextStartedActivity().getDataString());
        // After the rating is given, another launch shows no new dialog: the newest is still the
        // one answered.
        assertSame(dialog, launch(sketch, 1));
    }

    @Test
    public void asksPastBothThresholdsOnlyAndRemembersTheAnswer() {
        SketchActivity sketch = Sketching.start().get(); // launch 1
        threeDaysPass();
        // Launch 1 plus 5 more makes 6, short of 7, so there is no dialog yet even with three days
        // past.
        assertNull(launch(sketch, 5)); // 6 launches over 3 days
        AlertDialog asked = launch(sketch, 1);
        answer(asked, AlertDialog.BUTTON_NEUTRAL); // remind later: counting starts again

        assertSame(asked, launch(sketch, 7)); // 7 launches within a day
        threeDaysPass();
        AlertDialog again = launch(sketch, 1);
        // The next launch passes both thresholds again, so a new dialog object appears.
        assertNotSame(asked, again);
        answer(again, AlertDialog.BUTTON_NEGATIVE); // no thanks
        threeDaysPass();
        // After no thanks, ten more launches three days on still leave the old dialog newest: the
        // prompt is not shown again.
        assertSame(again, launch(sketch, 10));
    }

    @Test
    public void eachNetworkWithoutAnAdRollsOverToTheNext() {
        Sketching.start();
        // With no fill, each network fails and posts a rollover to the next, so all five log in
        // NETWORKS order and the round ends after the last.
        assertEquals(Arrays.asList("MobFox No Ad Found", "Mobclix Ad Failed -503", "TapIt Failure",
                "Dranedor Ad Failed", "Inneractive Faileded"), adLog());
    }

    @Test
    public void aDeliveredBannerIsShownAndANewRoundFollowsAMinuteLater() {
        MobFoxView.setFillForTests(true);
        AdWhirlLayout layout = Sketching.start().get().findViewById(R.id.adwhirl_layout);
        // A delivered ad stops the rollover, so only the first network logs.
        assertEquals(Arrays.asList("MobFox Ad Received"), adLog());
        View banner = layout.getChildAt(0);
        assertEquals(MobFoxView.class, banner.getClass());
        assertEquals(1, layout.getChildCount());

        // 59 seconds is one short of the layout's 60-second wait before a new round, so no second
        // request has been made yet; one more second starts it, and its first network delivers
        // again.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(1, adLog().size());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("MobFox Ad Received", "MobFox Ad Received"), adLog());
        // The new banner replaces the old one rather than joining it, because ViewAdRunnable
        // removes all views before adding.
        assertNotSame(banner, layout.getChildAt(0));
        assertEquals(1, layout.getChildCount());
    }
}
