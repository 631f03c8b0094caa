/* Stand-in for the Inneractive ad SDK's banner listener interface. */
package com.inneractive.api.ads;

public interface InneractiveAdEventsListener {
	void inneractiveOnClickAd(InneractiveAdView view);

	void inneractiveOnFailedToReceiveAd(InneractiveAdView view);

	void inneractiveOnReceiveAd(InneractiveAdView view);

	void inneractiveOnReceiveDefaultAd(InneractiveAdView view);
}
