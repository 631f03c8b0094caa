/*
 * Checks the drawing screen's colour picker dialog through the menu, with native graphics so that
 * strokes are really drawn and their pixels can be read back. Each test starts a sketch with a 6
 * px brush and opens the picker. It sets hue, then saturation and value, then alpha, and accepts
 * or cancels. It then checks the surface's paint, the saved preferences and the colour a test
 * stroke leaves on the bitmap. The helper pick only works on a dialog that open returned.
 */
package com.TormeTia;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;

import com.TormeTia.surface.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerTest {
    /**
     * The paint colour of a fresh sketch when nothing has been chosen: black at alpha 55. The
     * eraser and cancel tests expect it unchanged.
     */
    private static final int BLACK_55 = Color.argb(55, 0, 0, 0);

    /** The drawing screen with 6 px wide strokes. */
    private static SketchActivity start() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes the size before the activity reads it on start, so colourDrawnAt can rely
        // on a 6 px band.
        prefs.edit().putInt("last_brush_size", 6).commit();
        return Sketching.start().get();
    }

    /** The picker, opened with the menu's colour button. */
    private static Dialog open(SketchActivity activity) {
        Sketching.click(Sketching.menu(activity), "Color");
        // The colour button shows its dialog at once, so the latest dialog is the picker.
        return ShadowDialog.getLatestDialog();
    }

    private static int preview(Dialog picker) {
        // The new-colour preview is a plain ColorDrawable, so its colour is the exact ARGB value
        // the picker would apply.
        return ((ColorDrawable) picker.findViewById(R.id.preview_new).getBackground()).getColor();
    }

    /** Picks the hue at full saturation and value, and the alpha. */
    private static Dialog pick(Dialog picker, int hue, int alpha) {
        ((SeekBar) picker.findViewById(R.id.hue_picker)).setProgress(hue);
        View satVal = picker.findViewById(R.id.satval_picker);
        // A touch at x = width, y = 0 is the top-right corner, which is full saturation and full
        // value. So hue 240 yields pure blue and hue 120 pure green.
        Sketching.stroke(satVal, satVal.getWidth(), 0);
        ((SeekBar) picker.findViewById(R.id.alpha_picker)).setProgress(alpha);
        return picker;
    }

    private static int colourDrawnAt(Surface surface) {
        Sketching.stroke(surface, 50, 100, 200, 100);
        // Pixel (120, 101) is inside the stroke from x 50 to 200 and inside the 6 px band around
        // row 100, so it holds the stroke's own colour.
        return surface.getBitmap().getPixel(120, 101);
    }

    @Test
    public void chosenColourPaintsTheNextStrokeAndIsRemembered() {
        SketchActivity activity = start();
        Dialog picker = pick(open(activity), 240, 255);
        assertEquals(Color.BLUE, preview(picker));
        picker.findViewById(R.id.picker_button_accept).performClick();
        Surface surface = activity.getSurface();
        assertEquals(Color.BLUE, surface.getPaint().getColor());
        assertEquals(Color.BLUE, Settings.getPreferences().getInt("paint.color", 0));
        // Alpha is stored apart from the colour; 255 was picked here.
        assertEquals(255, Settings.getPreferences().getInt("paint.alpha", 0));
        assertEquals(Color.BLUE, colourDrawnAt(surface));
    }

    @Test
    public void withTheEraserCurrentTheColourIsTheErasers() {
        SketchActivity activity = start();
        // Brush index 1 is the eraser, which the white preview confirms.
        Sketching.chooseBrush(activity, 1);
        Dialog picker = open(activity);
        assertEquals(Color.WHITE, preview(picker)); // the eraser's colour
        pick(picker, 120, 255).findViewById(R.id.picker_button_accept).performClick();
        Surface surface = activity.getSurface();
        assertEquals(Color.GREEN, colourDrawnAt(surface));
        // Clearing the surface resets the eraser's state, yet the colour picked for it stays.
        surface.clear(); // the fresh eraser keeps the picked colour
        assertEquals(Color.GREEN, colourDrawnAt(surface));
        // The eraser draws green while the surface's paint stays BLACK_55, so the picked colour
        // belongs to the eraser alone and nothing is written to preferences.
        assertEquals(BLACK_55, surface.getPaint().getColor());
        assertFalse(Settings.getPreferences().contains("paint.color"));
    }

    @Test
    public void cancelChangesNothing() {
        SketchActivity activity = start();
        Dialog picker = pick(open(activity), 240, 255);
        picker.findViewById(R.id.picker_button_cancel).performClick();
        // Cancel dismisses the dialog and applies nothing, although blue was already set in it.
        assertFalse(picker.isShowing());
        assertEquals(BLACK_55, activity.getSurface().getPaint().getColor());
        assertFalse(Settings.getPreferences().contains("paint.color"));
    }
}
