/*
 * Checks drawing behaviour on a real SketchActivity with native graphics: brush styles, undo and
 * redo from the menu and the volume keys, clearing, canvas size, zoom, pan and brush size. Each
 * test writes the preferences it needs before Sketching.start(), because the activity reads them
 * when it starts. Results are measured on the surface bitmap, by reading single pixels or counting
 * marks. Coordinates rely on a 320x470 window, so expected picture points follow from the zoom and
 * the pan.
 */
package com.TormeTia;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import com.TormeTia.surface.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    /**
     * Mid grey, 0x80 per channel. Embossing shows as red below 0x60, and any pixel the stroke
     * never reaches stays white.
     */
    private static final int GREY = 0xFF808080;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int marks(Surface surface) {
        return Sketching.marks(surface.getBitmap());
    }

    @Test
    public void strokeIsDrawnInThePaintWithTheBrushStyle() {
        // Each pass restarts the sketch with one style index and an 8 px width. Exactly one of the
        // three checks below must hold for each style, so a style that behaves like another fails
        // the checks.
        for (int style = 0; style < 3; style++) {
            prefs().edit().putInt("brush_style", style).putInt("last_brush_size", 8).commit();
            Surface surface = Sketching.start().get().getSurface();
            surface.getPaint().setColor(GREY);
            Sketching.stroke(surface, 50, 100, 200, 100);
            Bitmap picture = surface.getBitmap();
            // 8 px wide: rows 96 to 103; emboss shades its lower half, blur spreads beyond it.
            assertEquals(style == 0, picture.getPixel(120, 100) == GREY && picture.getPixel(120, 97) == GREY);
            // Row 102 is in the stroke's lower half, where emboss darkens the grey below 0x60.
            assertEquals(style == 1, Color.red(picture.getPixel(120, 102)) < 0x60);
            // Row 106 is outside rows 96 to 103, so only blur can colour it.
            assertEquals(style == 2, picture.getPixel(120, 106) != Color.WHITE);
        }
    }

    @Test
    public void undoAndRedoFromTheMenu() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        DialogMenu menu = Sketching.menu(activity);
        // Undo on an empty history leaves the picture blank and raises no error.
        Sketching.click(menu, "Undo");
        assertEquals(0, marks(surface));
        Sketching.strokeAcross(surface);
        int drawn = marks(surface);
        // Redo with nothing undone keeps the stroke as it is.
        Sketching.click(menu, "Redo");
        assertEquals(drawn, marks(surface));
        Sketching.click(menu, "Undo");
        // The second undo goes past the only step, and the picture stays empty.
        Sketching.click(menu, "Undo");
        assertEquals(0, marks(surface));
        Sketching.click(menu, "Redo");
        assertEquals(drawn, marks(surface));
        Sketching.click(menu, "Undo");
        Sketching.stroke(surface, 10, 10, 60, 10); // a new step drops the undone one
        // The redo step was dropped, so this undo removes the new stroke and the picture is blank
        // again.
        Sketching.click(menu, "Undo");
        assertEquals(0, marks(surface));
        // The menu dialog stays open through all of these clicks.
        assertTrue(menu.isShowing());
    }

    private static boolean key(SketchActivity activity, int action, int code) {
        // Returns whether the activity consumed the key, which tells whether it acted on it.
        return activity.dispatchKeyEvent(new KeyEvent(action, code));
    }

    @Test
    public void volumeKeysUndoAndRedoOnlyWhenSetTo() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        Sketching.strokeAcross(surface);
        int drawn = marks(surface);
        // With undo_redo_volume unset, the key is not consumed and the picture is left as it was.
        assertFalse(key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(drawn, marks(surface));
        // The preference is read when the key arrives, so changing it on a running activity takes
        // effect at once.
        prefs().edit().putBoolean("undo_redo_volume", true).commit();
        assertTrue(key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, marks(surface));
        // Redo is triggered by the volume-up key's ACTION_UP event.
        assertTrue(key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(drawn, marks(surface));
    }

    @Test
    public void clearWithNewCanvasEmptiesThePicture() {
        SketchActivity activity = Sketching.start().get();
        Sketching.strokeAcross(activity.getSurface());
        Sketching.click(Sketching.menu(activity), "Clear");
        // The neutral button is the new-canvas choice. Idling lets the clear finish before marks
        // are counted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Sketching.idle();
        assertEquals(0, marks(activity.getSurface()));
    }

    @Test
    public void canvasSizeSetsThePictureFittedToTheWindow() {
        prefs().edit().putString("canvas_size_port", "200x100").commit();
        Surface surface = Sketching.start().get().getSurface();
        assertEquals(200, surface.getBitmap().getWidth());
        assertEquals(100, surface.getBitmap().getHeight());
        // A 200 px picture in a 320 px window gives zoom 320 / 200 = 1.6. The height is then 100 ×
        // 1.6 = 160, which fits in 470, so the width sets the zoom.
        assertEquals(320 / 200f, surface.getPanZoomHelper().getZoom(), 1e-4);
    }

    @Test
    public void showAllAndShow100() {
        // Twice the 320x470 window.
        prefs().edit().putString("canvas_size_port", "640x940").commit();
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        surface.getPaint().setStrokeWidth(4);
        Sketching.click(Sketching.menu(activity), "100%");
        // At 100% the window's centre (160, 235) shows the picture's centre (320, 470). Screen x
        // 140 to 180 therefore maps to picture x 300 to 340 on row 470.
        assertEquals(1, surface.getPanZoomHelper().getZoom(), 1e-4);
        Sketching.stroke(surface, 140, 235, 180, 235); // the window's middle shows the picture's
        assertNotEquals(Color.WHITE, surface.getBitmap().getPixel(320, 470));
        Sketching.click(Sketching.menu(activity), "Fit");
        // Fit halves the 640x940 picture to fill the 320x470 window, so picture = screen × 2.
        // Screen y 400 becomes row 800, and x 140 to 180 becomes 280 to 360.
        assertEquals(0.5, surface.getPanZoomHelper().getZoom(), 1e-4);
        Sketching.stroke(surface, 140, 400, 180, 400);
        assertNotEquals(Color.WHITE, surface.getBitmap().getPixel(320, 800));
    }

    /**
     * Builds one MotionEvent from x, y pairs, with pointer ids 0 to n−1, and sends it straight to
     * the menu dialog. That dialog is where these pan and zoom gestures are tested.
     */
    private static void touch(DialogMenu menu, int action, float... xy) {
        int n = xy.length / 2;
        int[] ids = new int[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void oneFingerPansAndTwoZoomOnTheMenu() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        surface.getPaint().setStrokeWidth(4);
        DialogMenu menu = Sketching.menu(activity);
        touch(menu, MotionEvent.ACTION_DOWN, 100, 200);
        touch(menu, MotionEvent.ACTION_MOVE, 150, 230);
        touch(menu, MotionEvent.ACTION_UP, 150, 230);
        Sketching.stroke(surface, 100, 300, 140, 300); // lands 50 px left and 30 px up
        // The finger moved by +50, +30 and the picture moved with it, so screen (100..140, 300) is
        // picture (50..90, 270). Screen point (120, 300) itself stays white.
        assertNotEquals(Color.WHITE, surface.getBitmap().getPixel(70, 270));
        assertEquals(Color.WHITE, surface.getBitmap().getPixel(120, 300));
        touch(menu, MotionEvent.ACTION_DOWN, 100, 200);
        // The second pointer, at index 1, comes down at (200, 200), which is 100 px from the
        // first.
        touch(menu, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 200, 200);
        touch(menu, MotionEvent.ACTION_MOVE, 50, 200, 250, 200);
        // The fingers are now 200 px apart instead of 100, so the zoom doubles to 2.
        assertEquals(2, surface.getPanZoomHelper().getZoom(), 1e-4);
        Sketching.stroke(surface, 140, 200, 160, 200); // the fingers' midpoint stays in place
        // Their midpoint (150, 200) was picture point (100, 170) after the pan, and it stays
        // there. At zoom 2, screen x 140 to 160 maps to picture x 95 to 105 on row 170.
        assertNotEquals(Color.WHITE, surface.getBitmap().getPixel(100, 170));
    }

    @Test
    public void longPressThenDragZoomsWithSingleTouch() {
        prefs().edit().putString("zoom_method", "SINGLE").commit();
        SketchActivity activity = Sketching.start().get();
        DialogMenu menu = Sketching.menu(activity);
        touch(menu, MotionEvent.ACTION_DOWN, 100, 200);
        // Advancing the main looper by the long-press timeout makes the held touch a long press.
        // Under the SINGLE zoom method, a drag after that zooms instead of panning.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        // Up by a quarter of the height: 20 to the power 0.25.
        touch(menu, MotionEvent.ACTION_MOVE, 100, 200 - 470 / 4f);
        // 20 to the power 0.25 is about 2.115.
        assertEquals(Math.pow(20, 0.25), activity.getSurface().getPanZoomHelper().getZoom(), 1e-4);
    }

    @Test
    public void brushSizeOkSetsAndRemembersTheWidthCancelDoesNot() {
        SketchActivity activity = Sketching.start().get();
        // Cancel runs first, so its check sees width and saved size both still 0. Only then does
        // OK apply the seek bar's 12.
        for (int button : new int[] {R.id.b_cancel, R.id.b_ok}) {
            Sketching.click(Sketching.menu(activity), "Brush size");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((SeekBar) dialog.findViewById(R.id.mSize)).setProgress(12);
            dialog.findViewById(button).performClick();
            int size = button == R.id.b_ok ? 12 : 0;
            assertEquals(size, activity.getSurface().getPaint().getStrokeWidth(), 0);
            assertEquals(size, prefs().getInt("last_brush_size", -1));
        }
    }
}
