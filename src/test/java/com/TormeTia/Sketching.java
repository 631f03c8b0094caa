package com.TormeTia;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: start the drawing screen, stroke on a view, read the picture. */
final class Sketching {
    private Sketching() {
    }

    /** SketchActivity as MenuActivity's New starts it, up and laid out. */
    static ActivityController<SketchActivity> start() {
        Intent intent = new Intent("com.TormeTia.SKETCH").putExtra("mFlagClear", "true");
        ActivityController<SketchActivity> controller = Robolectric.buildActivity(SketchActivity.class, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A one-finger stroke through the points (x0, y0, x1, y1, ...) in view coordinates. */
    static void stroke(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        int last = xy.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    /** A stroke across the middle of the view. */
    static void strokeAcross(View view) {
        float y = view.getHeight() / 2f;
        float w = view.getWidth();
        stroke(view, w * 0.2f, y, w * 0.35f, y + 10, w * 0.5f, y, w * 0.65f, y + 10, w * 0.8f, y);
    }

    /** How many pixels of the picture are not white. */
    static int marks(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            if (pixel != Color.WHITE) {
                count++;
            }
        }
        return count;
    }

    /** Opens the menu with the menu button and clicks its item titled title. */
    static void menu(SketchActivity activity, String title) {
        activity.findViewById(R.id.image_button).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.menu_right, R.id.menu_bottom}) {
            ViewGroup bar = menu.findViewById(id);
            for (int i = 0; i < bar.getChildCount(); i++) {
                View item = bar.getChildAt(i);
                if (item instanceof Button && title.contentEquals(((Button) item).getText())) {
                    item.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("No menu item " + title);
    }
}
