/*
 * Draws a line, then for each earlier point within about 44.7 pixels may draw a short hair centred
 * on the current point.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * A line plus short hairs across the current point, one per near earlier point by chance.
 */
class FurStyle extends AbstractStyle {
    FurStyle() {
        super(true);
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        canvas.drawLine(mPrevX, mPrevY, x, y, mPaint);
        for (PointF p : mPoints) {
            float dx = p.x - x, dy = p.y - y;
            float d2 = dx * dx + dy * dy;
            // The closer the point, the likelier the hair; at d2 = 500 it is drawn with chance
            // 0.75.
            if (d2 < 2000 && RAND.nextFloat() > d2 / 2000) {
                // The hair is as long as the gap to the earlier point and centred on the current
                // point.
                canvas.drawLine(x + dx * 0.5f, y + dy * 0.5f, x - dx * 0.5f, y - dy * 0.5f, mPaint);
            }
        }
    }
}
