/* Stand-in for the LeadBolt ad SDK's opt-in listener interface. */
package com.pad.android.listener;

public interface AdOptinListener {
	void onAdOptin();
}
