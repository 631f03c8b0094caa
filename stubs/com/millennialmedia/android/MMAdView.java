/* Stand-in for the Millennial Media ad SDK's interstitial view: fetches nothing, never has an ad ready, never shows one. */
package com.millennialmedia.android;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Hashtable;

public class MMAdView extends FrameLayout {
	public MMAdView(Activity activity, String appId, String apid, boolean fullScreen, Hashtable<String, String> metaData) {
		// appId, apid, fullScreen and metaData are ignored in this stub, whereas the real view
		// requests its interstitials with them.
		super(activity);
	}

	/** Requests an interstitial; none ever arrives. */
	public void fetch() {
	}

	/** No interstitial is ever ready. */
	public boolean check() {
		return false;
	}

	/** Shows nothing. */
	public void display() {
	}
}
