/*
 * Implements the Style calls that every brush shares and leaves each subclass only onStroke.
 * strokeStart and stroke keep mPrevX and mPrevY on the last point, so onStroke always sees the
 * segment from the previous point to the new one. Brushes built with keepsPoints also add each
 * point to mPoints. saveState and restoreState copy mPoints to and from a HistoryState under the
 * brush's class name.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.TormeTia.Style;
import com.TormeTia.surface.HistoryState;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base of the brushes: the handed paint, the previous point and, for brushes that join
 * earlier points, the list of points with its save and restore.
 */
abstract class AbstractStyle implements Style {
    protected Paint mPaint;
    protected float mPrevX, mPrevY;
    /** Every point stroked so far; filled only when the brush keeps points. */
    protected final ArrayList<PointF> mPoints = new ArrayList<PointF>();
    /**
     * Fixed by each subclass's constructor.
     */
    private final boolean mKeepsPoints;

    AbstractStyle(boolean keepsPoints) {
        mKeepsPoints = keepsPoints;
    }

    /** Draws from the previous point to (x, y); mPoints does not hold (x, y) yet. */
    protected abstract void onStroke(Canvas canvas, float x, float y);

    /** Brushes draw in stroke(), so the frame loop has nothing to add. */
    public void draw(Canvas canvas) {
    }

    public void setPaint(Paint paint) {
        mPaint = paint;
    }

    /** Only the eraser uses its own paint. */
    public void setPaintEraserPaint(Paint paint) {
    }

    public void strokeStart(float x, float y) {
        mPrevX = x;
        mPrevY = y;
        if (mKeepsPoints) {
            mPoints.add(new PointF(x, y));
        }
    }

    public void stroke(Canvas canvas, float x, float y) {
        // Called before the new point is added, so brushes that scan mPoints never join a point to
        // itself.
        onStroke(canvas, x, y);
        if (mKeepsPoints) {
            mPoints.add(new PointF(x, y));
        }
        mPrevX = x;
        mPrevY = y;
    }

    public void restoreState(HistoryState state) {
        if (!mKeepsPoints) {
            return;
        }
        // Cleared even when nothing is stored, so a state without this key leaves the brush with
        // no points.
        mPoints.clear();
        Object stored = state.get(key());
        if (stored instanceof List) {
            for (Object point : (List<?>) stored) {
                mPoints.add((PointF) point);
            }
        }
    }

    public void saveState(HistoryState state) {
        if (mKeepsPoints) {
            // A copy, so strokes made later do not change the saved state.
            state.put(key(), new ArrayList<PointF>(mPoints));
        }
    }

    /** The HistoryState key of this brush's points. */
    private String key() {
        // For example, com.TormeTia.style.FurStyle; each brush class keeps its own list.
        return getClass().getName();
    }

    /** Squared distance between two points. */
    protected static float dist2(float x1, float y1, float x2, float y2) {
        // Avoids a square root; (0,0) to (3,4) gives 25.
        return (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
    }
}
