package com.quabelio.hindisedshayari.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Sets the banner to visible on the onAdLoaded callback. onAdFailedToLoad only defers to the
 * superclass.
 */
class SadFullViewAdListener extends AdListener {
    SadFullViewAdListener(final SadShayariFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }

    final SadShayariFullViewActivity activity;
}
