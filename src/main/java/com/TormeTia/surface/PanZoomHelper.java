/*
 * Holds the zoom and scroll that map picture points to view pixels. toPictureX and toPictureY
 * invert that mapping for touches, and Surface reads zoom and scroll to transform the canvas for
 * each frame.
 */
package com.TormeTia.surface;

/**
 * Pan and zoom of the picture in the view. Positions and moves are fractions of the view's size;
 * a picture point p shows at p * zoom - scroll.
 */
public class PanZoomHelper {
    private final Surface mSurface;
    private float mZoom = 1;
    /**
     * Scroll is in view pixels at the current zoom, and it is negative when the picture shows
     * smaller than the view.
     */
    private float mScrollX, mScrollY;

    PanZoomHelper(Surface surface) {
        mSurface = surface;
    }

    /** Shows the whole picture, as large as the view holds it, centred. */
    public void fitToWindow() {
        if (mSurface.getBitmap() != null) {
            // The smaller ratio makes both sides fit, so a 1000x2000 picture in a 500x500 view
            // gives a zoom of 0.25.
            mZoom = Math.min((float) mSurface.getWidth() / mSurface.getBitmap().getWidth(),
                    (float) mSurface.getHeight() / mSurface.getBitmap().getHeight());
            center();
        }
    }

    /** Shows the picture pixel for pixel, centred. */
    public void view100() {
        if (mSurface.getBitmap() != null) {
            mZoom = 1;
            center();
        }
    }

    private void center() {
        // That picture at 0.25 is 250x500, so scroll X is (250 - 500) / 2 = -125 and its left edge
        // shows 125 px in from the view's edge.
        mScrollX = (mSurface.getBitmap().getWidth() * mZoom - mSurface.getWidth()) / 2;
        mScrollY = (mSurface.getBitmap().getHeight() * mZoom - mSurface.getHeight()) / 2;
    }

    /** Moves the view over the picture by dx, dy of the view's size. */
    public void pan(float dx, float dy) {
        mScrollX += dx * mSurface.getWidth();
        mScrollY += dy * mSurface.getHeight();
    }

    /** Sets the zoom, keeping the picture point at px, py of the view's size in place. */
    public void zoom(float zoom, float px, float py) {
        final float x = px * mSurface.getWidth();
        final float y = py * mSurface.getHeight();
        // The picture point under x, which is (x + scroll) / old zoom, must land on x again at the
        // new zoom.
        mScrollX = (x + mScrollX) / mZoom * zoom - x;
        mScrollY = (y + mScrollY) / mZoom * zoom - y;
        mZoom = zoom;
    }

    public float getZoom() {
        return mZoom;
    }

    float getScrollX() {
        return mScrollX;
    }

    float getScrollY() {
        return mScrollY;
    }

    float toPictureX(float x) {
        return (x + mScrollX) / mZoom;
    }

    float toPictureY(float y) {
        return (y + mScrollY) / mZoom;
    }
}
