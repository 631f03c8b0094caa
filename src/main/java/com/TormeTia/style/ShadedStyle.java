/*
 * Joins each new point to every earlier point closer than the square root of 1000, about 31.6 px,
 * and sets an alpha for each line from the squared distance. A jump from the previous point beyond
 * that range still gets one line at the faintest alpha, 6.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * Lines to every near earlier point, fainter the farther the point: sets its own alpha.
 */
class ShadedStyle extends AbstractStyle {
    private static final float RANGE2 = 1000;

    ShadedStyle() {
        super(true);
    }

    /** Alpha for a squared distance: 40 when touching, down to 6 at the edge of the range. */
    private static int alpha(float d2) {
        // The alpha falls linearly with the squared distance, so d2 = 500 gives 6 + 34 * 0.5 = 23.
        return 6 + (int) (34 * (1 - Math.min(d2, RANGE2) / RANGE2));
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // A far jump is out of range, but still gets a faint line from the previous point.
        float prev2 = dist2(mPrevX, mPrevY, x, y);
        if (prev2 >= RANGE2) {
            mPaint.setAlpha(alpha(prev2));
            canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
        }
        for (PointF p : mPoints) {
            float d2 = dist2(p.x, p.y, x, y);
            if (d2 < RANGE2) {
                mPaint.setAlpha(alpha(d2));
                canvas.drawLine(p.x, p.y, x, y, mPaint);
            }
        }
    }
}
