/*
 * Draws one outlined circle for each move, centred on the move's midpoint. Its radius is 10 plus
 * half the move's length, so a 20 px move gives a radius of 20.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Overlapping outlined loops between the points, like a stretched slinky.
 */
class SlinkyStyle extends AbstractStyle {
    SlinkyStyle() {
        super(false);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        float d = (float) Math.sqrt(dist2(mPrevX, mPrevY, x, y));
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((mPrevX + x) / 2, (mPrevY + y) / 2, 10 + d / 2, mPaint);
    }
}
