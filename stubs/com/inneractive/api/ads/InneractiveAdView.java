/* Stand-in for the Inneractive ad SDK's banner view: a listener being set is answered inneractiveOnFailedToReceiveAd, never serves an ad. */
package com.inneractive.api.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InneractiveAdView extends View {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private InneractiveAdEventsListener mListener;

	public InneractiveAdView(Context context) {
		super(context);
	}

	/** A non-null listener starts a request, answered inneractiveOnFailedToReceiveAd; null detaches it. */
	public void setListener(InneractiveAdEventsListener listener) {
		mListener = listener;
		if (listener == null) {
			return;
		}
		mHandler.post(new Runnable() {
			public void run() {
				InneractiveAdEventsListener current = mListener;
				if (current != null) {
					current.inneractiveOnFailedToReceiveAd(InneractiveAdView.this);
				}
			}
		});
	}
}
