/*
 * Moves fifty painters after the finger with damped springs; each draws its own path, and the
 * paths make the ribbon. Each painter has a fixed easing between 0.6 and 0.8, so the painters lag
 * by different amounts.
 */
package com.TormeTia.style;

import android.graphics.Canvas;

/**
 * Many springy painters chasing the finger, each easing at its own rate, so their trails
 * weave into a ribbon.
 */
class RibbonStyle extends AbstractStyle {
    private static final int COUNT = 50;
    private static final float DIV = 0.1f;
    /** Spring steps per accepted move, so the ribbon keeps up with sparse moves. */
    private static final int STEPS = 3;
    private final float[] mX = new float[COUNT], mY = new float[COUNT];
    private final float[] mAx = new float[COUNT], mAy = new float[COUNT];
    private final float[] mEase = new float[COUNT];

    RibbonStyle() {
        super(false);
        for (int i = 0; i < COUNT; i++) {
            // Set once per instance, so every stroke of this brush has the same spread of easings.
            mEase[i] = 0.6f + RAND.nextFloat() * 0.2f;
        }
    }

    @Override
    public void strokeStart(float x, float y) {
        super.strokeStart(x, y);
        // Putting every painter back on the start point with no motion keeps the painters from
        // jumping from where the last stroke ended.
        for (int i = 0; i < COUNT; i++) {
            mX[i] = x;
            mY[i] = y;
            mAx[i] = 0;
            mAy[i] = 0;
        }
    }

    @Override
    protected void onStroke(Canvas canvas, float x, float y) {
        for (int step = 0; step < STEPS; step++) {
            for (int i = 0; i < COUNT; i++) {
                float oldX = mX[i], oldY = mY[i];
                // Starting at 0 with no motion, a target of 10 and easing 0.7 gives (0 + (0 - 10)
                // * 0.1) * 0.7 = -0.7, so the painter moves to 0.7.
                mAx[i] = (mAx[i] + (mX[i] - x) * DIV) * mEase[i];
                mAy[i] = (mAy[i] + (mY[i] - y) * DIV) * mEase[i];
                mX[i] -= mAx[i];
                mY[i] -= mAy[i];
                // Three steps for each of 50 painters draw 150 short lines per move.
                canvas.drawLine(oldX, oldY, mX[i], mY[i], mPaint);
            }
        }
    }
}
