/*
 * Draws the segment for each move, then randomly links the new point towards nearby earlier
 * points.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * A line plus random thin strokes towards nearby earlier points, like a pencil sketch.
 */
class SketchyStyle extends AbstractStyle {
    SketchyStyle() {
        super(true);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
        for (PointF p : mPoints) {
            float dx = p.x - x, dy = p.y - y;
            float d2 = dx * dx + dy * dy;
            // The chance of a link is 1 - d2 / 2000, so it is 0.75 at d2 = 500 and zero from d2 =
            // 2000 on.
            if (d2 < 4000 && RAND.nextFloat() > d2 / 2000) {
                // Each link covers only the middle 40% of the gap, because 30% is cut off at each
                // end.
                canvas.drawLine(x + dx * 0.3f, y + dy * 0.3f, p.x - dx * 0.3f, p.y - dy * 0.3f, mPaint);
            }
        }
    }
}
