/*
 * Draws each move as a dashed path segment and carries the distance drawn so far into the dash
 * phase, so dashes continue across segments.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * A dashed line: sets its own DashPathEffect, its phase carried over from move to move so the
 * dashes run on along the stroke.
 */
class DashesStyle extends AbstractStyle {
    private static final float[] INTERVALS = {12, 6};
    private float mLength;

    DashesStyle() {
        super(false);
    }

    @Override
    public void strokeStart(float x, float y) {
        super.strokeStart(x, y);
        // Each new stroke starts its dash pattern from phase 0.
        mLength = 0;
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // One period is 12 + 6 = 18; after 20 pixels the phase is 20 % 18 = 2.
        mPaint.setPathEffect(new DashPathEffect(INTERVALS, mLength % (INTERVALS[0] + INTERVALS[1])));
        mPaint.setStyle(Paint.Style.STROKE);
        PATH.reset();
        PATH.moveTo(mPrevX, mPrevY);
        PATH.lineTo(x, y);
        canvas.drawPath(PATH, mPaint);
        mLength += (float) Math.sqrt(dist2(mPrevX, mPrevY, x, y));
    }
}
