/*
 * Robolectric tests with native graphics that drive a started SketchActivity through the Sketching
 * helpers. They count marks in the picture to check three things: a chosen brush is stored and
 * used, every id from 0 to 15 draws, and the shaded brush forgets points on undo and clear.
 */
package com.TormeTia;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.TormeTia.style.StylesFactory;
import com.TormeTia.surface.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushesTest {
    /** Marks in the rows from y, h high. */
    private static int marks(Surface surface, int y, int h) {
        // The band spans the view's full width, and createBitmap throws if the band runs outside
        // the picture.
        return Sketching.marks(Bitmap.createBitmap(surface.getBitmap(), 0, y, surface.getWidth(), h));
    }

    private static void strokeAt(Surface surface, int y) {
        // Six points 20 px apart along row y, from x 100 to 200.
        Sketching.stroke(surface, 100, y, 120, y, 140, y, 160, y, 180, y, 200, y);
    }

    @Test
    public void choosingABrushInTheMenuDrawsWithIt() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        strokeAt(surface, 200);
        // Before the brush is switched, a stroke at row 200 leaves the band above row 190 blank.
        assertEquals(0, marks(surface, 0, 190));
        Sketching.chooseBrush(activity, 11); // circles
        assertEquals(11, StylesFactory.getStyleId());
        assertEquals(11, Settings.getPreferences().getInt("brush_selected", -1));
        strokeAt(surface, 200);
        // The test expects the circles brush to reach up into that band.
        assertTrue(marks(surface, 0, 190) > 0);
    }

    @Test
    public void everyBrushLeavesMarks() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        surface.getPaint().setStrokeWidth(3);
        int all = surface.getWidth() * surface.getHeight();
        // The picture is cleared before each brush, so every check sees only that brush's stroke.
        for (int id = 0; id < 16; id++) {
            surface.clear();
            Sketching.chooseBrush(activity, id);
            // The eraser is checked the other way: on a filled picture it must bring the mark
            // count below the pixel total.
            if (id == 1) { // the eraser, on a picture drawn first
                surface.getBitmap().eraseColor(Color.BLACK);
            }
            Sketching.strokeAcross(surface);
            int marks = Sketching.marks(surface.getBitmap());
            assertTrue("brush " + id + ": " + marks, id == 1 ? marks < all : marks > 0);
        }
    }

    @Test
    public void joiningBrushLosesPointsOnUndoAndClear() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        Sketching.chooseBrush(activity, 4); // shaded joins points less than 32 px apart
        strokeAt(surface, 100);
        strokeAt(surface, 120);
        // Rows 104 to 115 lie strictly between the two strokes, so any marks there come from lines
        // joining them.
        assertTrue(marks(surface, 104, 12) > 0);
        surface.getHistory().undo();
        strokeAt(surface, 140); // the undone stroke's points are gone
        // The remaining stroke at row 100 is 40 px from row 140, which is out of range, so nothing
        // crosses this band.
        assertEquals(0, marks(surface, 124, 12));
        surface.getHistory().undo();
        strokeAt(surface, 120); // the first stroke's points are back with its step
        assertTrue(marks(surface, 104, 12) > 0);
        surface.clear(); // the brush starts afresh
        strokeAt(surface, 140);
        assertEquals(0, marks(surface, 124, 12));
    }
}
