/*
 * Draws a smooth stroke by joining the midpoints of successive moves with quadratic curves, each
 * using the previous point as its control point.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A smooth, round-ended line: quadratic curves through the midpoints of the moves.
 */
class PaintStyle extends AbstractStyle {
    private float mMidX, mMidY;

    PaintStyle() {
        super(false);
    }

    @Override
    public void strokeStart(float x, float y) {
        super.strokeStart(x, y);
        mMidX = x;
        // The first curve begins at the start point itself, since no midpoint exists yet.
        mMidY = y;
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // With the previous point at (0,0) and a new point at (10,0), the curve ends at (5,0),
        // where the next curve begins.
        float midX = (mPrevX + x) / 2, midY = (mPrevY + y) / 2;
        PATH.reset();
        PATH.moveTo(mMidX, mMidY);
        PATH.quadTo(mPrevX, mPrevY, midX, midY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawPath(PATH, mPaint);
        mMidX = midX;
        mMidY = midY;
    }
}
