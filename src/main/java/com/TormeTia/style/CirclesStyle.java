/*
 * Draws one to four concentric outlined circles at each new point, with a radius that grows with
 * the length of the move.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One to four concentric outlined circles on each point, larger the faster the move.
 */
class CirclesStyle extends AbstractStyle {
    CirclesStyle() {
        super(false);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // A move of (3, 4) has length 5, which gives radius 9.5; with a count of 2, the circles
        // have radii 4.75 and 9.5.
        float radius = (float) Math.sqrt(dist2(mPrevX, mPrevY, x, y)) * 1.5f + 2;
        int count = 1 + RAND.nextInt(4);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 1; i <= count; i++) {
            canvas.drawCircle(x, y, radius * i / count, mPaint);
        }
    }
}
