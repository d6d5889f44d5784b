// Stand-in for the ad service's full-screen ad: no network and nothing shown. A load is answered
// on the main thread's next turn; showing closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener = new AdListener();
	private boolean loading;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(AdListener listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(AdRequest request) {
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				loaded = true;
				listener.d();
			}
		});
	}

	/** Whether an ad is loaded. */
	public boolean b() {
		return loaded;
	}

	/** Whether an ad is loading. */
	public boolean c() {
		return loading;
	}

	/** Shows the loaded ad: there is nothing to show, so it closes at once. */
	public void d() {
		if (!loaded) return;
		loaded = false;
		listener.a();
	}
}
