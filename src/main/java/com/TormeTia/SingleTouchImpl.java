/*
 * Turns one-finger touch events into pan or zoom calls on a PanZoomHelper. Each press starts in an
 * undefined mode: moving past the touch slop switches to pan, while holding still for the
 * long-press timeout switches to zoom with a short vibration. The mode lasts until the finger
 * lifts or the gesture is cancelled, and movement is measured as a fraction of the view's width
 * and height.
 */
package com.TormeTia;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.TormeTia.surface.PanZoomHelper;

class SingleTouchImpl implements TouchImpl {
	private enum Mode {
		UNDEFINED, PAN, ZOOM
	};

	private static final long VIBRATE_TIME = 50;

	private final View mView;
	private final PanZoomHelper mPanZoomHelper;
	private final Vibrator mVibrator;
	private final int mTouchSlop;

	/**
	 * The last position tracks the previous move event, while the down position stays fixed at the
	 * press point and serves both the slop test and the zoom focus.
	 */
	private float mLastX, mLastY, mDownX, mDownY;
	private Mode mMode = Mode.UNDEFINED;

	SingleTouchImpl(View view, PanZoomHelper panZoomHelper) {
		mView = view;
		mPanZoomHelper = panZoomHelper;
		mVibrator = (Vibrator) view.getContext().getSystemService(
				Context.VIBRATOR_SERVICE);
		mTouchSlop = ViewConfiguration.get(view.getContext())
				.getScaledTouchSlop();
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// a long press without moving switches to zoom mode
			mView.postDelayed(mLongPressRunnable,
					ViewConfiguration.getLongPressTimeout());
			mLastX = x;
			mLastY = y;
			mDownX = x;
			mDownY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Cancelling the pending long press keeps a short tap, or a cancelled gesture, from
			// entering zoom after the finger lifts.
			mView.removeCallbacks(mLongPressRunnable);
			mMode = Mode.UNDEFINED;
			break;
		case MotionEvent.ACTION_MOVE:
			// Deltas are fractions of the view size, so dragging across half the width gives dx =
			// 0.5; pan receives the negated values.
			float dx = (x - mLastX) / mView.getWidth();
			float dy = (y - mLastY) / mView.getHeight();
			switch (mMode) {
			case UNDEFINED:
				float deltaX = mDownX - x;
				float deltaY = mDownY - y;
				float distance = (float) Math.sqrt(deltaX * deltaX + deltaY
						* deltaY);
				// Once the finger passes the slop, the pending long press is cancelled so the
				// gesture stays a pan and cannot flip into zoom.
				if (distance >= mTouchSlop) {
					mView.removeCallbacks(mLongPressRunnable);
					mMode = Mode.PAN;
				}

				break;
			case PAN:
				mPanZoomHelper.pan(-dx, -dy);
				break;
			case ZOOM:
				// The factor is 20 raised to -dy: dragging up a tenth of the height (dy = -0.1)
				// multiplies the zoom by about 1.35, and dragging down by the same amount divides
				// by it; the focus is the press point as a fraction of the view size.
				float zoom = mPanZoomHelper.getZoom()
						* (float) Math.pow(20, -dy);
				mPanZoomHelper.zoom(zoom, mDownX / mView.getWidth(), mDownY
						/ mView.getHeight());
				break;
			}
			// Updated in every mode, including while undefined, so the first pan step counts only
			// movement made after the slop was crossed.
			mLastX = x;
			mLastY = y;
			break;
		}
		return true;
	}

	private final Runnable mLongPressRunnable = new Runnable() {

		@Override
		public void run() {
			// Runs on the view's thread after the long-press timeout, and only if neither lifting,
			// cancelling nor passing the slop removed it first.
			mMode = Mode.ZOOM;
			mVibrator.vibrate(VIBRATE_TIME);
		}
	};

	@Override
	public int getHelpTopicId() {
		return R.string.help_topic_singletouch;
	}

	@Override
	public TouchMehod getTouchMethod() {
		return TouchMehod.SINGLE;
	}

}
