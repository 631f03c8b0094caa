/* Stand-in for the TapIt ad SDK's base ad view: every requested update ends in error, never serves an ad. */
package com.tapit.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdViewCore extends View {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnAdDownload mOnAdDownload;
	private boolean mUpdatePending;

	public AdViewCore(Context context) {
		super(context);
	}

	/** Requests an ad; it is answered once a listener is set. */
	public void update(boolean force) {
		mUpdatePending = true;
		answer();
	}

	public void setOnAdDownload(OnAdDownload onAdDownload) {
		mOnAdDownload = onAdDownload;
		answer();
	}

	// One error per requested update, read from the listener at run time.
	private void answer() {
		if (!mUpdatePending || mOnAdDownload == null) {
			return;
		}
		mUpdatePending = false;
		mHandler.post(new Runnable() {
			public void run() {
				OnAdDownload listener = mOnAdDownload;
				if (listener != null) {
					listener.error("No ad available");
				}
			}
		});
	}

	public interface OnAdDownload {
		void begin();

		void end();

		void error(String error);
	}
}
