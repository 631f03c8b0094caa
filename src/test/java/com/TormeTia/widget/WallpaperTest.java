/*
 * Builds the live wallpaper service with Robolectric and takes its engine. It checks where the
 * background and icon land in frames drawn after offset changes and after many frames. It also
 * checks that becoming visible schedules a next frame on the main looper and becoming hidden
 * removes it.
 */
package com.TormeTia.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's SurfaceHolder gives the engine no canvas (its frames are skipped), so a frame is
 * drawn here with the engine's own drawBitmap, as its draw step does on a locked canvas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private static Bitmap frame(Wallpaper.WallpaperEngine engine) {
        // The 200 by 100 frame matches the size passed to onSurfaceChanged, so frame coordinates
        // line up with the engine's.
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        engine.drawBitmap(new Canvas(frame));
        return frame;
    }

    private static boolean orange(int pixel) {
        // A loose colour test: strong red, lower green, little blue; 255,150,0 passes, while white
        // fails on green.
        return Color.red(pixel) > 200 && Color.green(pixel) < 200 && Color.blue(pixel) < 100;
    }

    @Test
    public void backgroundPansWithTheOffsetAndTheIconTurnsAboutTheCentre() {
        Wallpaper wallpaper = Robolectric.buildService(Wallpaper.class).create().get();
        Wallpaper.WallpaperEngine engine = (Wallpaper.WallpaperEngine) wallpaper.onCreateEngine();
        engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 200, 100);
        // An x offset of 0 with a step of 0.5 means the leftmost of three pages; the 0.5 offset
        // below is the middle one.
        engine.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0);
        Bitmap left = frame(engine);
        engine.onOffsetsChanged(0.5f, 0, 0.5f, 0, 0, 0);
        Bitmap half = frame(engine);
        // half a screen on, the upper half shows what was half a screen to the right
        assertFalse(left.sameAs(half));
        for (int x = 0; x < 100; x += 3) {
            for (int y = 0; y < 45; y += 3) {
                // Samples every third pixel of the left 100 columns and top 45 rows: pixel (x+100,
                // y) of the first frame must equal (x, y) of the second, a shift of 100 pixels,
                // half the 200 width.
                assertEquals(x + "," + y, left.getPixel(x + 100, y), half.getPixel(x, y));
            }
        }
        // the icon hangs below right of the centre, and a quarter turn on, below left
        assertTrue(orange(left.getPixel(125, 75)));
        assertFalse(orange(left.getPixel(75, 75)));
        Bitmap quarter = left;
        // Frames 2 to 450 are drawn, 449 after left, and only the last is kept; the test expects
        // these 450 frames in all to turn the icon a quarter.
        for (int i = 2; i <= 450; i++) {
            quarter = frame(engine);
        }
        assertTrue(orange(quarter.getPixel(75, 75)));
        assertFalse(orange(quarter.getPixel(125, 75)));
    }

    @Test
    public void framesFollowWhileVisible() {
        Wallpaper wallpaper = Robolectric.buildService(Wallpaper.class).create().get();
        Wallpaper.WallpaperEngine engine = (Wallpaper.WallpaperEngine) wallpaper.onCreateEngine();
        engine.onVisibilityChanged(true);
        // A future task time means a next frame is queued; after hiding, 0 means nothing is left
        // scheduled on the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        engine.onVisibilityChanged(false);
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
