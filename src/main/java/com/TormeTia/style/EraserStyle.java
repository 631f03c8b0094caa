package com.TormeTia.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A line in the eraser paint: white unless the colour picker hands another one. Its width
 * follows the brush size of the drawing paint.
 */
class EraserStyle extends AbstractStyle {
    private Paint mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    EraserStyle() {
        super(false);
        mEraser.setColor(Color.WHITE);
    }

    @Override
    public void setPaintEraserPaint(Paint paint) {
        mEraser = paint;
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        if (mPaint != null) {
            mEraser.setStrokeWidth(mPaint.getStrokeWidth());
        }
        mEraser.setStyle(Paint.Style.STROKE);
        mEraser.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(mPrevX, mPrevY, x, y, mEraser);
    }
}
