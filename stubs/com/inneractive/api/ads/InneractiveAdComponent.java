/* Stand-in for the Inneractive ad SDK's entry point: hands out banner views that never serve an ad. */
package com.inneractive.api.ads;

import android.content.Context;

public class InneractiveAdComponent {
	public static InneractiveAdView getAdView(Context context, String appId, byte adType, int reloadTime) {
		// appId, adType and reloadTime are ignored in this stub, whereas the real SDK requests and
		// reloads ads with them.
		return new InneractiveAdView(context);
	}
}
