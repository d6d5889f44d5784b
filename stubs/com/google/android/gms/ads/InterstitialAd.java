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

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Succeeds even with no ad unit ID, which the real InterstitialAd rejects, and never reports
	 * failure.
	 */
	public void loadAd(AdRequest request) {
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isLoading() {
		return loading;
	}

	/** Shows the loaded ad: there is nothing to show, so it closes at once. */
	public void show() {
		if (!loaded) return;
		loaded = false;
		listener.onAdClosed();
	}
}
