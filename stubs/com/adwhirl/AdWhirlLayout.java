/* Stand-in for the AdWhirl mediation SDK's ad layout: calls the app's custom-event methods in a fixed order, never fetches a configuration or an ad. */
package com.adwhirl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Takes the place of the mediation service's configuration: the interface's custom-event methods
 * are called by name, one at a time, in NETWORKS order. rollover() moves on to the next; after the
 * last one the round stops until rotateThreadedDelayed() starts a new one.
 */
public class AdWhirlLayout extends FrameLayout {
	static final String[] NETWORKS = { "mobfoxBanner", "mobclixBanner", "tapitBanner", "dranedorBanner", "inneractiveBanner" };
	static final long ROTATE_DELAY_MS = 60 * 1000;

	public final AdWhirlManager adWhirlManager = new AdWhirlManager();
	public final Handler handler = new Handler(Looper.getMainLooper());
	private AdWhirlInterface mInterface;

	private final Runnable mNextNetwork = new Runnable() {
		public void run() {
			callNextNetwork();
		}
	};

	private final Runnable mNewRound = new Runnable() {
		public void run() {
			adWhirlManager.resetRollover();
			callNextNetwork();
		}
	};

	public AdWhirlLayout(Context context) {
		super(context);
	}

	public AdWhirlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		mInterface = adWhirlInterface;
		handler.removeCallbacks(mNextNetwork);
		handler.removeCallbacks(mNewRound);
		adWhirlManager.resetRollover();
		if (adWhirlInterface != null) {
			handler.post(mNextNetwork);
		}
	}

	/** The current network gave no ad: the next one is tried (posted). */
	public void rollover() {
		handler.post(mNextNetwork);
	}

	/** A new round from the first network, after ROTATE_DELAY_MS. */
	public void rotateThreadedDelayed() {
		handler.removeCallbacks(mNewRound);
		handler.postDelayed(mNewRound, ROTATE_DELAY_MS);
	}

	private void callNextNetwork() {
		int turn = adWhirlManager.nextTurn();
		if (mInterface == null || turn >= NETWORKS.length) {
			// Every network was tried: the round ends here.
			return;
		}
		try {
			Method event = mInterface.getClass().getMethod(NETWORKS[turn]);
			event.setAccessible(true);
			event.invoke(mInterface);
		} catch (NoSuchMethodException e) {
			Log.d("AdWhirl SDK", "No custom event " + NETWORKS[turn]);
			rollover();
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new IllegalStateException(cause);
		}
	}

	/** Shows one network's view: the old ad views are removed and this one is added. */
	public static class ViewAdRunnable implements Runnable {
		private final AdWhirlLayout mLayout;
		private final View mView;

		public ViewAdRunnable(AdWhirlLayout layout, View view) {
			mLayout = layout;
			mView = view;
		}

		public void run() {
			mLayout.removeAllViews();
			if (mView.getParent() instanceof ViewGroup) {
				((ViewGroup) mView.getParent()).removeView(mView);
			}
			mLayout.addView(mView);
		}
	}

	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}
}
