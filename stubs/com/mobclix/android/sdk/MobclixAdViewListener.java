/* Stand-in for the Mobclix ad SDK's banner listener interface. */
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {
	String keywords();

	void onAdClick(MobclixAdView view);

	void onCustomAdTouchThrough(MobclixAdView view, String string);

	void onFailedLoad(MobclixAdView view, int errorCode);

	boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode);

	void onSuccessfulLoad(MobclixAdView view);

	String query();
}
