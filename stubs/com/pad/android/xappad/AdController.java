/* Stand-in for the LeadBolt ad SDK's controller: logs notification requests, never asks for opt-in, never shows an ad. */
package com.pad.android.xappad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pad.android.listener.AdOptinListener;

public class AdController {
	private final String mSectionId;

	public AdController(Context context, String sectionId) {
		mSectionId = sectionId;
	}

	/** Only logs; the notification ad service is not rebuilt. */
	public void loadNotification() {
		Log.d("AdController", "Notification ad requested for section " + mSectionId);
	}

	/** The user is never asked, so the listener is never called. */
	public void loadOptin(Activity activity, String sectionId, AdOptinListener listener) {
	}
}
