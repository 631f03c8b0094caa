/*
 * Draws each move as a round-capped line with the eraser paint instead of the drawing paint.
 */
package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A line in the eraser paint the Controller hands it (white until a colour is picked). Its width
 * follows the brush size of the drawing paint.
 */
class EraserStyle extends AbstractStyle {
    private Paint mEraser;

    EraserStyle() {
        super(false);
    }

    @Override
    public void setPaintEraserPaint(Paint paint) {
        mEraser = paint;
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        if (mPaint != null) {
            // Copied on every move, so a size change on the drawing paint takes effect on the next
            // segment.
            mEraser.setStrokeWidth(mPaint.getStrokeWidth());
        }
        mEraser.setStyle(Paint.Style.STROKE);
        mEraser.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(mPrevX, mPrevY, x, y, mEraser);
    }
}
