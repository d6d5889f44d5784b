package com.quabelio.hindisedshayari.activity;

import com.google.android.gms.ads.AdListener;

/**
 * After the interstitial is shown, this onAdClosed callback opens the full view.
 */
class SadAdListener extends AdListener {
    SadAdListener(final SadShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.launchFullViewActivity();
    }

    final SadShayariActivity activity;
}
