/*
 * Turns touch events into strokes that the current Style draws onto one fixed Canvas, and keeps
 * the stroke Paint's color, alpha, flags and width in shared preferences. The constructor restores
 * the saved paint, then clear() takes the current style from StylesFactory. ACTION_DOWN must come
 * before ACTION_MOVE, because it sets the last point, starts the stroke and turns drawing on.
 * setPaint saves each new paint so that the next Controller starts with it, while the eraser paint
 * is kept only in memory.
 */
package com.TormeTia;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.TormeTia.style.StylesFactory;

public class Controller {
	private static final String PAINT_STROKE_WIDTH = "paint.stroke.width";
	private static final String PAINT_FLAGS = "paint.flags";
	private static final String PAINT_ALPHA = "paint.alpha";
	private static final String PAINT_COLOR = "paint.color";
	
	private final Canvas mCanvas;
    private boolean toDraw=false;
	private float mX, mY;
	
	private Paint mPaint = new Paint();
	private Paint mPaintEraser = new Paint();
	private Style style;

	SharedPreferences prefs = Settings.getPreferences();
    
	/**
	 * Moves shorter than 4 pixels on both axes are dropped: from a last point of (10,10), a move
	 * to (12,13) is ignored, while (14,10) is drawn and becomes the new last point.
	 */
	private float TOUCH_TOLERANCE = 4;

	public Controller(Canvas canvas) {
		this.mCanvas = canvas;
		restorePaint(mPaint);		
		clear();
	}
	
	public void draw() {
		if (toDraw) {
			style.draw(mCanvas);
		}
	}


	public void setStyle(Style style) {
		this.toDraw = false;
		style.setPaint(mPaint);
		style.setPaintEraserPaint(mPaintEraser);
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		// Style ids 14 and 4 keep their own path effect and alpha; every other style has its path
		// effect cleared and its alpha reset to the saved value, which defaults to 55.
		if(StylesFactory.getStyleId()!=14)
			mPaint.setPathEffect(null);        
		if(StylesFactory.getStyleId()!=4)
			mPaint.setAlpha(prefs.getInt(PAINT_ALPHA,55));
		this.style = style;
	}
	
	public boolean onTouch(int action, float x, float y) {
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			this.toDraw = true;
			mX = x;
			mY = y;
			style.strokeStart(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);

	        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
	            mX = x;
	            mY = y;

				style.stroke(mCanvas, x, y);
	        }	        
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return true;
	}
	
	public void clear() {
		this.toDraw = false;
		StylesFactory.clearCache();
		setStyle(StylesFactory.getCurrentStyle());
    }

	public void setPaint(Paint paint) {
		mPaint = paint;
		style.setPaint(paint);
		savePaint(paint);
	}
	
	public void setPaintEraserPaint(Paint paint) {
		mPaintEraser = paint;
		style.setPaintEraserPaint(paint);
	}
	
	private void savePaint(Paint paint) {
	    SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putInt(PAINT_COLOR, paint.getColor());
		prefsEditor.putInt(PAINT_ALPHA, paint.getAlpha());
		prefsEditor.putInt(PAINT_FLAGS, paint.getFlags());
		prefsEditor.putFloat(PAINT_STROKE_WIDTH, paint.getStrokeWidth());
		prefsEditor.commit();
	}

	private void restorePaint(Paint paint) {
		paint.setColor(prefs.getInt(PAINT_COLOR, Color.BLACK));
		paint.setAlpha(prefs.getInt(PAINT_ALPHA, 55));
		paint.setFlags(prefs.getInt(PAINT_FLAGS, Paint.ANTI_ALIAS_FLAG));
		paint.setStrokeWidth(prefs.getFloat(PAINT_STROKE_WIDTH, 0));
	}	
	
	public Paint getPaint() {
		return mPaint;
	}
	
	public Paint getPaintEraser() {
		return mPaintEraser;
	}
}
