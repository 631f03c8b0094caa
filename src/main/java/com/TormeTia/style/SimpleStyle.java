/*
 * Draws each move as one straight segment from the previous point with the brush paint, and keeps
 * no earlier points.
 */
package com.TormeTia.style;

import android.graphics.Canvas;

/**
 * A plain line from point to point.
 */
class SimpleStyle extends AbstractStyle {
    SimpleStyle() {
        super(false);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
    }
}
