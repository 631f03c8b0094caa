/*
 * Draws the grid lines that fall inside a 24-pixel square around each point, aligned to multiples
 * of 12 in canvas coordinates.
 */
package com.TormeTia.style;

import android.graphics.Canvas;

/**
 * Reveals a fixed square grid in a small window around each point.
 */
class GridStyle extends AbstractStyle {
    private static final float STEP = 12, HALF = 12;

    GridStyle() {
        super(false);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        // For x = 30, the first line is at ceil(18 / 12) * 12 = 24, then at 36.
        for (float g = (float) Math.ceil((x - HALF) / STEP) * STEP; g <= x + HALF; g += STEP) {
            canvas.drawLine(g, y - HALF, g, y + HALF, mPaint);
        }
        for (float g = (float) Math.ceil((y - HALF) / STEP) * STEP; g <= y + HALF; g += STEP) {
            canvas.drawLine(x - HALF, g, x + HALF, g, mPaint);
        }
    }
}
