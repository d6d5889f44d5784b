package com.quabelio.hindisedshayari.activity;

import com.google.android.gms.ads.AdListener;

/**
 * After the interstitial is shown, this onAdClosed callback opens the full view.
 */
class BewafaAdListener extends AdListener {
    BewafaAdListener(final BewafaShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.openFullViewActivity();
    }

    final BewafaShayariActivity activity;
}
