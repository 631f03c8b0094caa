/* Stand-in for the MobFox ad SDK's banner listener interface. */
package com.mobfox.sdk;

public interface BannerListener {
	void noAdFound();

	void adClicked();

	void bannerLoadFailed(RequestException exception);

	void bannerLoadSucceeded();
}
