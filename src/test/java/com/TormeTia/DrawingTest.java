package com.TormeTia;

import com.TormeTia.surface.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    @Test
    public void strokeLeavesMarksAndUndoTakesThemOff() {
        SketchActivity activity = Sketching.start().get();
        Surface surface = activity.getSurface();
        assertEquals(0, Sketching.marks(surface.getBitmap()));
        Sketching.strokeAcross(surface);
        assertTrue(Sketching.marks(surface.getBitmap()) > 50);
        surface.getHistory().undo();
        assertEquals(0, Sketching.marks(surface.getBitmap()));
        surface.getHistory().redo();
        assertTrue(Sketching.marks(surface.getBitmap()) > 50);
    }
}
