/*
 * Draws a line, then for each earlier point within about 63 pixels may draw a long hair through
 * that point, with random length and a small jitter.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * A line plus long, jittered hairs through earlier points, of random length.
 */
class LongfurStyle extends AbstractStyle {
    LongfurStyle() {
        super(true);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
        for (PointF p : mPoints) {
            float dx = p.x - x, dy = p.y - y;
            float d2 = dx * dx + dy * dy;
            // As with fur, the chance falls with distance and reaches zero at d2 = 4000.
            if (d2 < 4000 && RAND.nextFloat() > d2 / 4000) {
                // A size in (-1, 0] pushes both ends outward, beyond the current point and beyond
                // p, by up to the full gap.
                float size = -RAND.nextFloat();
                canvas.drawLine(x + dx * size, y + dy * size,
                        p.x - dx * size + RAND.nextFloat() * 2, p.y - dy * size + RAND.nextFloat() * 2,
                        mPaint);
            }
        }
    }
}
