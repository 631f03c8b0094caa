/*
 * Draws a saturation/value square for one hue as two stacked linear gradients, with a ring marker,
 * and turns touches into saturation and value. setHue rebuilds the gradients, and setSatVal moves
 * the marker without notifying anyone. onTouchEvent maps the touch point into 0 to 1 values,
 * redraws and tells the OnSatValChangedListener. The owner sets hue and values from outside and
 * listens for changes; the view keeps only mHue, mSat and mVal.
 */
package com.TormeTia.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Saturation/value square for the current hue: saturation grows to the right, value to the top.
 * Touching or dragging picks a point and reports it to the listener set by the dialog.
 */
public class Picker extends View {

    /** Receives the colour the user accepted, as a paint. */
    public interface OnColorChangedListener {
        void colorChanged(Paint paint);
    }

    /** Receives every saturation/value change made by touch. */
    public interface OnSatValChangedListener {
        void satValChanged(float sat, float val);
    }

    private final Paint mSatPaint = new Paint();
    private final Paint mValPaint = new Paint();
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used for the marker's ring sizes and stroke width.
     */
    private final float mDp;
    private OnSatValChangedListener mListener;
    private float mHue;
    private float mSat;
    /**
     * With value 1 and saturation 0, the marker starts at the top-left corner until setSatVal is
     * called.
     */
    private float mVal = 1f;

    public Picker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
        mMarkerPaint.setStyle(Paint.Style.STROKE);
        mMarkerPaint.setStrokeWidth(2 * mDp);
    }

    public void setOnSatValChangedListener(OnSatValChangedListener listener) {
        mListener = listener;
    }

    /** Hue in degrees, 0 to 360; rebuilds the gradient. */
    public void setHue(float hue) {
        mHue = hue;
        updateShaders();
        invalidate();
    }

    /** Both values from 0 to 1; does not notify the listener. */
    public void setSatVal(float sat, float val) {
        mSat = sat;
        mVal = val;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shaders span absolute pixel sizes, so they must be rebuilt whenever the view is
        // resized.
        updateShaders();
    }

    /**
     * White to the pure hue across, then transparent to black downwards on top, which gives
     * val * lerp(white, hue, sat) at each point.
     */
    private void updateShaders() {
        // Keeps the gradients at least one pixel long before layout, when the size is still 0.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        // The hue at full saturation and value forms the right edge of the square.
        int hueColor = Color.HSVToColor(new float[] {mHue, 1f, 1f});
        mSatPaint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP));
        mValPaint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, mSatPaint);
        canvas.drawRect(0, 0, w, h, mValPaint);

        // Black ring inside a white one, so the marker shows on light and dark colours.
        float x = mSat * w;
        // Value 1 maps to the top edge; with h = 100 and value 0.25 the marker sits at y = 75.
        float y = (1f - mVal) * h;
        mMarkerPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, 6 * mDp, mMarkerPaint);
        mMarkerPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, 4 * mDp, mMarkerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keep a scrolling parent from taking the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // falls through: the down point is picked too
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // With width 200, a touch at x = 50 gives saturation 0.25; a touch outside the
                // view clamps to 0 or 1.
                mSat = clamp(event.getX() / Math.max(getWidth(), 1));
                // The y axis is flipped; with height 100, a touch at y = 150 clamps to 1 and gives
                // value 0.
                mVal = 1f - clamp(event.getY() / Math.max(getHeight(), 1));
                invalidate();
                if (mListener != null) {
                    mListener.satValChanged(mSat, mVal);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float f) {
        return f < 0f ? 0f : (f > 1f ? 1f : f);
    }
}
