/*
 * Drives the settings screen (PrefsActivity) under Robolectric and checks what each choice does.
 * It checks which layout the screen restarts in, which intents it starts, and how a newly started
 * drawing screen behaves afterwards. The helpers build on one another: prefs builds the screen,
 * click finds a preference's row in the list adapter and taps it, choose taps and then picks an
 * item in the newest alert dialog, and sent unwraps the intent carried inside the next started
 * one. Each helper drains the main looper after acting, so posted work and new dialogs exist
 * before an assertion runs.
 */
package com.TormeTia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreferencesTest {
    private static PrefsActivity prefs(Intent intent) {
        // A null intent builds the activity with Robolectric's default intent; setup takes it
        // through create, start and resume before the looper is drained.
        PrefsActivity prefs = Robolectric.buildActivity(PrefsActivity.class, intent).setup().get();
        Sketching.idle();
        return prefs;
    }

    /** Taps the preference of that key in the screen's list. */
    private static void click(PreferenceActivity prefs, String key) {
        ListView list = prefs.getListView();
        ListAdapter items = list.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Rows are matched by identity against the Preference object for key, so a key absent
            // from the current screen never matches and ends in the AssertionError below; the row
            // position doubles as the item id.
            if (items.getItem(i) == prefs.findPreference(key)) {
                list.performItemClick(null, i, i);
                Sketching.idle();
                return;
            }
        }
        throw new AssertionError("No preference " + key);
    }

    /** Picks entry index of a list preference in its dialog. */
    private static void choose(PreferenceActivity prefs, String key, int index) {
        click(prefs, key);
        // This takes the newest alert dialog Robolectric has seen, so it relies on the click
        // having opened one; index counts from 0 in the entries as shown.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        Sketching.idle();
    }

    private static Intent sent(PreferenceActivity prefs) {
        // The started intent must carry the real one under EXTRA_INTENT, as a chooser intent does;
        // each call pops one started intent, so calls read them in start order.
        return shadowOf(prefs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void menuSettingsShowsPortraitScreenWithVersion() {
        SketchActivity sketch = Sketching.start().get();
        Sketching.menu(sketch, "Settings");
        PrefsActivity prefs = prefs(shadowOf(sketch).getNextStartedActivity());
        // Opened from the portrait sketch screen, only the portrait canvas-size preference is on
        // the screen.
        assertNotNull(prefs.findPreference("canvas_size_port"));
        assertNull(prefs.findPreference("canvas_size_land"));
        assertEquals("Version 2.0 (12)", prefs.findPreference("BuildVersion").getSummary());
    }

    @Test
    public void choosingLandscapeRestartsInLandLayoutAndLocksSketch() {
        PrefsActivity prefs = prefs(null);
        // Entry 1 of orientation_lock is landscape here; picking it finishes this screen and
        // starts a fresh one, which is built from that next started intent.
        choose(prefs, "orientation_lock", 1);
        assertTrue(prefs.isFinishing());
        PrefsActivity again = prefs(shadowOf(prefs).getNextStartedActivity());
        assertNotNull(again.findPreference("canvas_size_land"));
        assertNull(again.findPreference("canvas_size_port"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, again.getRequestedOrientation());
        // A newly started sketch screen also requests landscape, so the choice outlives the
        // settings screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, Sketching.start().get().getRequestedOrientation());
    }

    @Test
    public void helpShowsTheAssetPage() throws Exception {
        PrefsActivity prefs = prefs(null);
        click(prefs, "SketchHelp");
        WebView help = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.help_view);
        assertEquals("file:///android_asset/help/module_1.html", shadowOf(help).getLastLoadedUrl());
        // Robolectric's WebView only records the URL, so opening the asset is what proves the page
        // exists; a missing file makes open throw and fails the test.
        prefs.getAssets().open("help/module_1.html").close();
    }

    @Test
    public void supportShareAndFacebookOpenTheirIntents() {
        PrefsActivity prefs = prefs(null);
        click(prefs, "SketchSupport");
        Intent email = sent(prefs);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[] {"support@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        click(prefs, "feedback_share");
        assertEquals(prefs.getString(R.string.share_text), sent(prefs).getStringExtra(Intent.EXTRA_TEXT));
        click(prefs, "feedback_facebook");
        // This intent is read directly, not through sent, because it is a plain VIEW intent rather
        // than a wrapped one.
        Intent facebook = shadowOf(prefs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("m.facebook.example", facebook.getData().getHost());
    }

    @Test
    public void chosenCanvasSizeZoomMethodAndVolumeKeysTakeEffect() {
        PrefsActivity prefs = prefs(null);
        // Entry 1 of canvas_size_port gives the 320 by 480 picture checked below, and entry 1 of
        // zoom_method makes the menu's help show the single-touch topic; the tap on
        // undo_redo_volume turns on undo by volume key.
        choose(prefs, "canvas_size_port", 1);
        choose(prefs, "zoom_method", 1);
        click(prefs, "undo_redo_volume");
        SketchActivity sketch = Sketching.start().get();
        Bitmap picture = sketch.getSurface().getBitmap();
        assertEquals(320, picture.getWidth());
        assertEquals(480, picture.getHeight());
        sketch.findViewById(R.id.image_button).performClick();
        TextView help = ShadowDialog.getLatestDialog().findViewById(R.id.menu_help_text);
        assertEquals(sketch.getString(R.string.help_topic_singletouch), help.getText().toString());
        Sketching.strokeAcross(sketch.getSurface());
        // More than 50 non-white pixels counts as a drawn stroke; once volume down undoes it, the
        // picture is all white again with 0 marks.
        assertTrue(Sketching.marks(sketch.getSurface().getBitmap()) > 50);
        sketch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, Sketching.marks(sketch.getSurface().getBitmap()));
    }
}
