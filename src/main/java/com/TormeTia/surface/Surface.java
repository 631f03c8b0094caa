/*
 * Ties the drawing together. Touches are mapped to picture coordinates and handed to the
 * Controller, which was built on mCanvas, the canvas over mBitmap. The draw thread then shows
 * mBitmap at the current pan and zoom. The lock on this view is shared by touch handling, frame
 * drawing, setPicture and copying. Every finished stroke, and the blank picture before the first
 * stroke, is saved to History, and undo or redo installs a drawable copy of the chosen step.
 */
package com.TormeTia.surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.TormeTia.Controller;
import com.TormeTia.OnOutOfMemory;
import com.TormeTia.Settings;
import com.TormeTia.Style;
import com.TormeTia.style.StylesFactory;

/**
 * The drawing view: holds the picture, draws touches on it through the Controller, and keeps its
 * history, pan and zoom and draw loop.
 */
public class Surface extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * setPicture binds this canvas to each new picture, so the Controller's canvas always covers
     * the current mBitmap.
     */
    private final Canvas mCanvas = new Canvas();
    private final Controller mController;
    private final History mHistory = new History(this);
    private final PanZoomHelper mPanZoomHelper = new PanZoomHelper(this);
    private final DrawThread mDrawThread = new DrawThread(this);
    private Bitmap mBitmap;

    public Surface(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        // The remembered brush is made current before the Controller takes it.
        StylesFactory.getStyle(Settings.getPreferences().getInt(Settings.BRUSH_SELECTED, 0));
        mController = new Controller(mCanvas);
        mController.getPaintEraser().setColor(Color.WHITE); // the eraser's colour until one is picked
    }

    /**
     * The picture is made once the view has a size: "WxH" from the canvas size of the locked
     * orientation, or the view's own size when that is empty.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mBitmap == null) {
            // A missing orientation setting counts as portrait, and any value other than PORT
            // picks the landscape size.
            String key = "PORT".equals(Settings.getPreferences().getString(Settings.ORIENTATION_LOCK, "PORT"))
                    ? Settings.CANVAS_SIZE_PORT : Settings.CANVAS_SIZE_LAND;
            String size = Settings.getPreferences().getString(key, "");
            // A stored "1200x800" gives w 1200 and h 800, and an empty value keeps the view's own
            // size.
            if (size.length() > 0) {
                String[] sSize = size.split("x");
                w = Integer.parseInt(sSize[0]);
                h = Integer.parseInt(sSize[1]);
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            setPicture(bitmap);
        }
        // The view is refitted on every size change, including when the picture already exists, so
        // a resized view still shows the whole picture.
        mPanZoomHelper.fitToWindow();
    }

    /** Draws a touch on the picture; a finished stroke is an undo step. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        // Only down, up and move (actions 0 to 2) reach the Controller. Cancel, pointer down,
        // pointer up and any later actions are consumed and ignored.
        if (mBitmap == null || action > MotionEvent.ACTION_MOVE) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && mHistory.isEmpty()) {
            mHistory.saveCurrent(); // the picture before the first stroke
        }
        // The lock keeps this call from interleaving with drawFrame, which also uses the
        // Controller and mBitmap.
        synchronized (this) {
            mController.onTouch(action, mPanZoomHelper.toPictureX(event.getX()),
                    mPanZoomHelper.toPictureY(event.getY()));
        }
        // The step is saved after the Controller has handled the up event, so it holds the
        // finished stroke.
        if (action == MotionEvent.ACTION_UP) {
            mHistory.saveCurrent();
        }
        return true;
    }

    /** One frame of the draw loop: the picture at the current pan and zoom. */
    synchronized void drawFrame(Canvas canvas) {
        // The Controller is called every frame before mBitmap is copied to the screen, under the
        // same lock as touch handling.
        mController.draw();
        // This fills the area outside the picture, which shows when the picture is smaller than
        // the view or panned aside.
        canvas.drawColor(Color.DKGRAY);
        if (mBitmap != null) {
            canvas.save();
            // Translating before scaling puts picture point p at p * zoom - scroll, which matches
            // toPictureX and toPictureY.
            canvas.translate(-mPanZoomHelper.getScrollX(), -mPanZoomHelper.getScrollY());
            canvas.scale(mPanZoomHelper.getZoom(), mPanZoomHelper.getZoom());
            canvas.drawBitmap(mBitmap, 0, 0, null);
            canvas.restore();
        }
    }

    /** A copy of the picture and the current brush's values, through OnOutOfMemory. */
    HistoryState copyState() {
        final HistoryState[] state = new HistoryState[1];
        new OnOutOfMemory() {
            @Override
            public void memoryConsumingOperation() {
                synchronized (Surface.this) {
                    // The copy is read-only and is taken under the view's lock, so a touch cannot
                    // change mBitmap while it is being copied.
                    state[0] = new HistoryState(mBitmap.copy(Bitmap.Config.ARGB_8888, false));
                }
            }
        }.runNoException();
        // The values of the brush current at save time go into the same step as the picture.
        StylesFactory.getCurrentStyle().saveState(state[0]);
        return state[0];
    }

    /** Puts a step's picture (a copy that can be drawn on) and brush values on the surface. */
    void restoreState(final HistoryState state) {
        new OnOutOfMemory() {
            @Override
            public void memoryConsumingOperation() {
                // The copy is mutable, so drawing on the surface never changes the step that
                // History keeps.
                setPicture(state.getBitmap().copy(Bitmap.Config.ARGB_8888, true));
            }
        }.runNoException();
        StylesFactory.getCurrentStyle().restoreState(state);
    }

    private synchronized void setPicture(Bitmap bitmap) {
        // Only a change of size refits the view. The first picture, set while mBitmap is null, is
        // not refitted here, so onSizeChanged refits it itself.
        boolean resized = mBitmap != null
                && (mBitmap.getWidth() != bitmap.getWidth() || mBitmap.getHeight() != bitmap.getHeight());
        mBitmap = bitmap;
        mCanvas.setBitmap(bitmap);
        if (resized) {
            mPanZoomHelper.fitToWindow();
        }
    }

    /** An empty picture and a fresh brush, as a new step. */
    public void clear() {
        synchronized (this) {
            mController.clear();
            if (mBitmap != null) {
                mBitmap.eraseColor(Color.WHITE);
            }
        }
        // The whitened picture is saved as a step, so a clear can be undone.
        if (mBitmap != null) {
            mHistory.saveCurrent();
        }
    }

    /** Stops the draw loop and lets the history go; the picture itself stays. */
    public void destroy() {
        // The picture and the Controller stay, so drawing can resume. Because the history is now
        // empty, the next touch down saves a first step again.
        mDrawThread.pauseDrawing();
        mHistory.clear();
    }

    public void setStyle(Style style) {
        mController.setStyle(style);
    }

    public Paint getPaint() {
        return mController.getPaint();
    }

    public Paint getPaintEraser() {
        return mController.getPaintEraser();
    }

    public void setPaint(Paint paint) {
        mController.setPaint(paint);
    }

    public void setPaintEraserPaint(Paint paint) {
        mController.setPaintEraserPaint(paint);
    }

    public History getHistory() {
        return mHistory;
    }

    public PanZoomHelper getPanZoomHelper() {
        return mPanZoomHelper;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public DrawThread getDrawThread() {
        return mDrawThread;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mDrawThread.resumeDrawing();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mDrawThread.pauseDrawing();
    }
}
