/* Stand-in for the TapIt ad SDK's banner view for one zone: never serves an ad. */
package com.tapit.adview;

import android.content.Context;

public class AdView extends AdViewCore {
	private final String mZone;
	private int mUpdateTime;

	public AdView(Context context, String zone) {
		super(context);
		mZone = zone;
	}

	public void setBannerAnimationEnabled(boolean enabled) {
	}

	public void setOpenInInternalBrowser(boolean internalBrowser) {
	}

	/** Kept only; nothing refreshes. */
	public void setUpdateTime(int seconds) {
		mUpdateTime = seconds;
	}
}
