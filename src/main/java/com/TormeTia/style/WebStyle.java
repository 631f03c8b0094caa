/*
 * Draws the segment for each move, then random straight threads from the new point to nearby
 * earlier points.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * A line plus a few straight threads from the current point to near earlier points.
 */
class WebStyle extends AbstractStyle {
    WebStyle() {
        super(true);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
        for (PointF p : mPoints) {
            // Each earlier point within 50 px (2500 squared) gets a thread with a chance of about
            // 0.1.
            if (dist2(p.x, p.y, x, y) < 2500 && RAND.nextFloat() > 0.9f) {
                canvas.drawLine(x, y, p.x, p.y, mPaint);
            }
        }
    }
}
