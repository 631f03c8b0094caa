/* Stand-in for the Mobclix ad SDK's banner view: a listener being added starts a request that always fails with no ad, never serves an ad. */
package com.mobclix.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MobclixAdView extends View {
	private static final int ERROR_NO_FILL = -503;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private MobclixAdViewListener mListener;

	public MobclixAdView(Context context) {
		super(context);
	}

	/** A non-null listener starts a request, answered onFailedLoad; null detaches the listener. */
	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		mListener = listener;
		if (listener == null) {
			return;
		}
		mHandler.post(new Runnable() {
			public void run() {
				MobclixAdViewListener current = mListener;
				if (current != null) {
					current.onFailedLoad(MobclixAdView.this, ERROR_NO_FILL);
				}
			}
		});
	}
}
