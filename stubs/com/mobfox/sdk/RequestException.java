/* Stand-in for the MobFox ad SDK's request failure: never thrown by the stand-in. */
package com.mobfox.sdk;

public class RequestException extends Exception {
	private static final long serialVersionUID = 1L;
}
