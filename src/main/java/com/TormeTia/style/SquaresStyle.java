/*
 * Draws each move as an outlined four-sided path whose corners are the two ends shifted both ways
 * by the turned move.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Outlined quads along the stroke, as wide as the move is long, turned square to it.
 */
class SquaresStyle extends AbstractStyle {
    SquaresStyle() {
        super(false);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // The move turned by 90 degrees.
        float px = mPrevY - y, py = x - mPrevX;
        PATH.reset();
        // A move from (0,0) to (10,0) gives px 0 and py 10, so the corners are (0,-10), (0,10),
        // (10,10) and (10,-10).
        PATH.moveTo(mPrevX - px, mPrevY - py);
        PATH.lineTo(mPrevX + px, mPrevY + py);
        PATH.lineTo(x + px, y + py);
        PATH.lineTo(x - px, y - py);
        PATH.close();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(PATH, mPaint);
    }
}
