/* Stand-in for the MobFox ad SDK's banner view: answers every request with no ad (unless a test asks for a fill), never serves an ad. */
package com.mobfox.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MobFoxView extends View {
	private static boolean sFillForTests;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private BannerListener mListener;

	public MobFoxView(Activity activity, String publisherId, Mode mode, boolean animation, boolean location) {
		// publisherId, mode, animation and location are all ignored here, unlike the real view,
		// which requests ads with its publisher id and mode.
		super(activity);
	}

	/**
	 * TEST ONLY: when true, every later loadNextAd() answers bannerLoadSucceeded() instead of
	 * noAdFound() (the view stays empty). Default false; nothing in the app sets it, and a test
	 * that sets it should set it back to false.
	 */
	public static void setFillForTests(boolean fill) {
		sFillForTests = fill;
	}

	public void setInternalBrowser(boolean internalBrowser) {
	}

	public void setBannerListener(BannerListener listener) {
		mListener = listener;
	}

	/** Posts the answer; the listener is read when it runs, and a null one gets nothing. */
	public void loadNextAd() {
		final boolean fill = sFillForTests;
		mHandler.post(new Runnable() {
			public void run() {
				BannerListener listener = mListener;
				if (listener == null) {
					return;
				}
				if (fill) {
					listener.bannerLoadSucceeded();
				} else {
					listener.noAdFound();
				}
			}
		});
	}
}
