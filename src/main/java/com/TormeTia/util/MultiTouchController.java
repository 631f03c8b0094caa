/*
 * Handles one drag at a time. On first touch down the canvas names the object under the finger,
 * and the object's position and scale are stored as the anchor, together with the touch point and
 * the finger spread. Each move sets the object to the anchor offset plus the shift of the touch
 * point. With two fingers the scale also becomes the anchor scale times the spread ratio. When the
 * pointer count changes, the anchor is taken again from the object's current state, so moving
 * between one and two fingers causes no jump.
 */
package com.TormeTia.util;

import android.view.MotionEvent;

/**
 * Turns touch events into drags and pinch zooms of one object on a canvas. One finger moves the
 * object; two fingers also scale it by the change in their distance.
 */
public class MultiTouchController<T> {

    /** True where the platform reports several pointers (API level 5 and later). */
    public static final boolean multiTouchSupported = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR;

    // Two-finger distances below this are ignored, so the scale ratio cannot blow up.
    private static final float MIN_DISTANCE = 10f;

    private final MultiTouchObjectCanvas<T> mCanvas;
    /**
     * This one instance is reused for every event and handed to the canvas callbacks.
     */
    private final PointInfo mPoint = new PointInfo();
    /**
     * Object state when the anchor was taken; every move is computed from it, not from the
     * previous move.
     */
    private final PositionAndScale mAnchor = new PositionAndScale();
    private final PositionAndScale mCurrent = new PositionAndScale();
    private T mSelected;
    // Touch point and finger distance when the anchor was taken
    private float mAnchorX, mAnchorY, mAnchorDistance;

    public MultiTouchController(MultiTouchObjectCanvas<T> canvas) {
        mCanvas = canvas;
    }

    /** Returns false when the touch started on no object. */
    public boolean onTouchEvent(MotionEvent event) {
        // Strips the pointer index bits, the same as getActionMasked.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // A lifting pointer is still in its event; leave it out.
        final int skip = action == MotionEvent.ACTION_POINTER_UP
                ? (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT
                : -1;
        // With three fingers down and the second one lifting (index 1), the point is built from
        // pointers 0 and 2.
        mPoint.set(event, skip);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The object is chosen once for each gesture; a later pointer down never selects
                // another object.
                mSelected = mCanvas.getDraggableObjectAtPoint(mPoint);
                if (mSelected == null) {
                    return false;
                }
                mCanvas.selectObject(mSelected, mPoint);
                anchor();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer count changed: start over from where the object is now.
                if (mSelected != null) {
                    // If one finger has dragged 30 px and a second finger goes down, the anchor
                    // becomes the already moved offset with the new midpoint, so the object does
                    // not snap back.
                    anchor();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSelected != null) {
                    move();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSelected != null) {
                    mSelected = null;
                    mCanvas.selectObject(null, mPoint);
                    return true;
                }
                break;
        }
        // Returns true while an object is held, so the caller treats the event as handled.
        return mSelected != null;
    }

    private void anchor() {
        mCanvas.getPositionAndScale(mSelected, mAnchor);
        mAnchorX = mPoint.mX;
        mAnchorY = mPoint.mY;
        mAnchorDistance = mPoint.mDistance;
    }

    private void move() {
        // One finger keeps the anchor scale; only two fingers change the size.
        float scale = mAnchor.mScale;
        if (mPoint.mMultiTouch) {
            // A move with a spread below 10 px is dropped entirely, position included.
            if (mPoint.mDistance < MIN_DISTANCE) {
                return;
            }
            // Fingers went down too close together; anchor once they are far enough apart.
            if (mAnchorDistance < MIN_DISTANCE) {
                anchor();
            }
            // An anchor scale of 1 at a spread of 100, with a spread of 150 now, gives a scale of
            // 1.5.
            scale = mAnchor.mScale * mPoint.mDistance / mAnchorDistance;
        }
        // The shift follows the touch point, which with two fingers is their midpoint. The scale
        // flag is set and the other flags are false.
        mCurrent.set(mAnchor.mXOff + mPoint.mX - mAnchorX, mAnchor.mYOff + mPoint.mY - mAnchorY,
                true, scale, false, 1f, 1f, false, 0f);
        // The canvas's answer is ignored; the anchor stays the same either way.
        mCanvas.setPositionAndScale(mSelected, mCurrent, mPoint);
    }

    /** Touch position: the finger, or the midpoint of the first two fingers. */
    public static class PointInfo {
        private float mX, mY, mDistance;
        private boolean mMultiTouch;

        /** Reads the event, leaving out pointer index skip (-1 for none). */
        private void set(MotionEvent event, int skip) {
            int first = -1, second = -1;
            // The loop stops once two pointers are found, so any third finger is ignored.
            for (int i = 0; i < event.getPointerCount() && second < 0; i++) {
                if (i == skip) {
                    continue;
                }
                if (first < 0) {
                    first = i;
                } else {
                    second = i;
                }
            }
            // Pointer 0 is read even when it is the lifting pointer, so the point is always set
            // from the event.
            if (first < 0) {
                // Only the lifting pointer is left
                first = 0;
            }
            mMultiTouch = second >= 0;
            if (mMultiTouch) {
                float x0 = event.getX(first), y0 = event.getY(first);
                float x1 = event.getX(second), y1 = event.getY(second);
                mX = (x0 + x1) / 2f;
                mY = (y0 + y1) / 2f;
                // The spread between the two fingers is the base of the scale ratio.
                mDistance = (float) Math.hypot(x1 - x0, y1 - y0);
            } else {
                mX = event.getX(first);
                mY = event.getY(first);
                mDistance = 0f;
            }
        }

        public boolean isMultiTouch() {
            return mMultiTouch;
        }

        public float getX() {
            return mX;
        }

        public float getY() {
            return mY;
        }
    }

    /** Offset and uniform scale of an object; rotation and separate x/y scale are not kept. */
    public static class PositionAndScale {
        private float mXOff, mYOff, mScale = 1f;

        /** A scale not marked for update resets to 1. */
        public void set(float xOff, float yOff, boolean updateScale, float scale,
                boolean updateScaleXY, float scaleX, float scaleY, boolean updateAngle, float angle) {
            mXOff = xOff;
            mYOff = yOff;
            // Only the offset is kept, plus the scale when it is flagged; all other arguments are
            // ignored.
            mScale = updateScale ? scale : 1f;
        }

        public float getXOff() {
            return mXOff;
        }

        public float getYOff() {
            return mYOff;
        }

        public float getScale() {
            return mScale;
        }
    }

    /** The canvas holding the draggable objects. */
    public interface MultiTouchObjectCanvas<T> {
        /** The object under the point, or null for none. */
        T getDraggableObjectAtPoint(PointInfo touchPoint);

        /** Writes the object's current position and scale into objPosAndScaleOut. */
        void getPositionAndScale(T obj, PositionAndScale objPosAndScaleOut);

        /** Applies a new position and scale; returns whether it was accepted. */
        boolean setPositionAndScale(T obj, PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        /** Called with the object on touch down and with null when the touch ends. */
        void selectObject(T obj, PointInfo touchPoint);
    }
}
