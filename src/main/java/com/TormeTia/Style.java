package com.TormeTia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.TormeTia.surface.HistoryState;

import java.util.Random;

/**
 * A drawing style.
 */
public interface Style {
    /** Instance of Random. */
    Random RAND = new Random();

    /** Instance of Path. */
    Path PATH = new Path();

    /** Instance of Rect. */
    Rect RECT = new Rect();

    /**
     * Draw current style.
     * @param canvas the {@link Canvas}
     */
    void draw(Canvas canvas);

    /**
     * Set the current {@link Paint}.
     * @param paint The current {@link Paint}
     */
    void setPaint(Paint paint);
    
    /**
     * Set the current eraser {@link Paint}.
     * @param paint The current eraser {@link Paint}
     */
    void setPaintEraserPaint(Paint paint);

    /**
     * Handle touch object MotionEvent.ACTION_DOWN.
     * @param x x coordinate position
     * @param y y coordinate position
     */
    void strokeStart(float x, float y);

    /**
     * Handle touch object MotionEvent.ACTION_MOVE.
     * @param canvas the {@link Canvas} to draw on
     * @param x x coordinate position
     * @param y y coordinate position
     */
    void stroke(Canvas canvas, float x, float y);

    /**
     * Restore Style variables from a HistoryState.
     * @param state HistoryState to restore variables from
     */
    void restoreState(HistoryState state);

    /**
     * Save Style variables to a HistoryState.
     * @param state HistoryState to save variables to
     */
    void saveState(HistoryState state);
}
