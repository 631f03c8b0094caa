/*
 * Runs the draw loop on its own thread: each pass locks the surface's canvas, lets
 * Surface.drawFrame paint it, and posts it. The loop continues only while mThread is the thread
 * that runs it. Pausing therefore just clears mThread, and the loop ends after its current pass.
 * Resuming starts a new thread.
 */
package com.TormeTia.surface;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The draw loop: each frame lets the Controller draw, then shows the picture on the surface.
 */
public class DrawThread implements Runnable {
    /** Wait between tries while the surface has no canvas to give. */
    private static final long FRAME_MILLIS = 16;

    private final Surface mSurface;
    /**
     * This is the only thread allowed to loop; it is null while drawing is paused.
     */
    private Thread mThread;

    DrawThread(Surface surface) {
        mSurface = surface;
    }

    /** Starts the loop unless it is running. */
    public synchronized void resumeDrawing() {
        if (mThread == null) {
            mThread = new Thread(this, "DrawThread");
            mThread.start();
        }
    }

    synchronized void pauseDrawing() {
        mThread = null;
    }

    private synchronized boolean isCurrent() {
        return mThread == Thread.currentThread();
    }

    @Override
    public void run() {
        SurfaceHolder holder = mSurface.getHolder();
        while (isCurrent()) {
            Canvas canvas = holder.lockCanvas();
            // No canvas while the surface is not ready: that frame is skipped.
            if (canvas == null) {
                try {
                    Thread.sleep(FRAME_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            try {
                mSurface.drawFrame(canvas);
            } finally {
                // The canvas is posted in finally, so it is handed back even if drawing throws.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
