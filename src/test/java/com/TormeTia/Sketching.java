/*
 * Gives the tests one way to drive the drawing screen. It builds the screen as the New action
 * does, draws one-finger strokes on a view, counts what the picture holds, and reaches menu items
 * through the dialog that the image button opens. Each helper that acts drains the main looper
 * before returning, so posted work and newly shown dialogs exist when the caller asserts.
 */
package com.TormeTia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.TormeTia.widget.SimpleSpinner;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: start the drawing screen, stroke on a view, read the picture. */
final class Sketching {
    private Sketching() {
    }

    /** SketchActivity as MenuActivity's New starts it, up and laid out. */
    static ActivityController<SketchActivity> start() {
        // mFlagClear is sent as the string "true", not as a boolean extra.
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
        // All events share down time t; for 10 floats the down is at t, the moves at t+2, t+4,
        // t+6, t+8 and the up at t+10, so event times always rise. The trailing 0 is the meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        // xy needs an even count of at least two values: an odd count makes xy[i + 1] overflow the
        // array, and a single point gives a down and an up with no move.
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
        // Five points from 20% to 80% of the width, zigzagging 10 pixels below the middle line; on
        // a 320-wide view they run from x 64 to 256.
        stroke(view, w * 0.2f, y, w * 0.35f, y + 10, w * 0.5f, y, w * 0.65f, y + 10, w * 0.8f, y);
    }

    /** How many pixels of the picture are not white. */
    static int marks(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            // Pixels are compared as whole ARGB ints, so a transparent pixel or one off white in
            // any channel counts as a mark.
            if (pixel != Color.WHITE) {
                count++;
            }
        }
        return count;
    }

    /** The menu, opened with the menu button. */
    static DialogMenu menu(SketchActivity activity) {
        activity.findViewById(R.id.image_button).performClick();
        idle();
        // The newest dialog is cast to DialogMenu, so if the button opened a dialog of another
        // type the cast throws here.
        return (DialogMenu) ShadowDialog.getLatestDialog();
    }

    /** Clicks the open menu's button of that title, or its brush chooser for null. */
    static void click(DialogMenu menu, String title) {
        // The right row is searched before the bottom one and the first match wins; titles are
        // compared with the button text by contentEquals.
        for (int place : new int[] {R.id.menu_right, R.id.menu_bottom}) {
            ViewGroup items = menu.findViewById(place);
            for (int i = 0; i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                if (title == null ? item instanceof SimpleSpinner
                        : item instanceof Button && title.contentEquals(((Button) item).getText())) {
                    item.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("No menu item " + title);
    }

    /** Opens the menu with the menu button and clicks its item titled title. */
    static void menu(SketchActivity activity, String title) {
        click(menu(activity), title);
    }

    /** Chooses brush id in the menu's brush chooser. */
    static void chooseBrush(SketchActivity activity, int id) {
        click(menu(activity), null);
        // id is used as the item position in the chooser's list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(id);
        idle();
    }
}
