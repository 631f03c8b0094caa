/* Stand-in for the Dranedor ad SDK's banner view: a listener being set is answered DranedorAdFailed, never serves an ad. */
package com.dranedor.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

public class DranedorAdView extends View {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private DranedorAdListener mListener;

	public DranedorAdView(Context context, HashMap<String, String> values) {
		super(context);
	}

	/** A non-null listener starts a request, answered DranedorAdFailed; null detaches it. */
	public void setDranedorAdListener(DranedorAdListener listener) {
		mListener = listener;
		if (listener == null) {
			return;
		}
		mHandler.post(new Runnable() {
			public void run() {
				DranedorAdListener current = mListener;
				if (current != null) {
					current.DranedorAdFailed();
				}
			}
		});
	}
}
