/*
 * Draws a line from the previous point, then for each earlier point within about 31.6 pixels draws
 * a second line in a random, darker shade of the paint colour with the same alpha, and finally
 * restores the colour.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;

/**
 * A line plus strokes towards near earlier points in random darker shades of the colour.
 */
class ChromeStyle extends AbstractStyle {
    ChromeStyle() {
        super(true);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
        int color = mPaint.getColor();
        for (PointF p : mPoints) {
            float dx = p.x - x, dy = p.y - y;
            // A squared distance under 1000, so the radius is about 31.6 pixels.
            if (dx * dx + dy * dy < 1000) {
                mPaint.setColor(Color.argb(Color.alpha(color),
                        (int) (RAND.nextFloat() * Color.red(color)),
                        (int) (RAND.nextFloat() * Color.green(color)),
                        (int) (RAND.nextFloat() * Color.blue(color))));
                // The connecting line is shortened by a fifth of the gap at each end.
                canvas.drawLine(x + dx * 0.2f, y + dy * 0.2f, p.x - dx * 0.2f, p.y - dy * 0.2f, mPaint);
            }
        }
        // The original colour goes back on the shared paint for the next move.
        mPaint.setColor(color);
    }
}
