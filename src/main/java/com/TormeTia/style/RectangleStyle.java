/*
 * Draws an outlined rectangle centred on each new point, stretched along the move.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Outlined upright rectangles on each point, stretched along the move.
 */
class RectangleStyle extends AbstractStyle {
    RectangleStyle() {
        super(false);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // Half sizes: a move of (3, 0) gives w = 7 and h = 4, which is a 14 by 8 rectangle.
        float w = Math.abs(x - mPrevX) + 4, h = Math.abs(y - mPrevY) + 4;
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x - w, y - h, x + w, y + h, mPaint);
    }
}
