/* Stand-in for the AdWhirl mediation SDK's manager: keeps the layout's network turn, never fetches a configuration. */
package com.adwhirl;

public class AdWhirlManager {
	private int mTurn;

	/** There is no configuration to expire. */
	public static void setConfigExpireTimeout(long timeout) {
	}

	/** The next network called is the first one. */
	public void resetRollover() {
		mTurn = 0;
	}

	/** Index of the network to call now; the turn then moves on. */
	int nextTurn() {
		return mTurn++;
	}
}
