// Stand-in for the ad service's listener: the app overrides what it needs.
package com.google.android.gms.ads;

public class AdListener {
	/** The ad was closed. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}

	/** The ad has loaded. */
	public void d() {
	}
}
