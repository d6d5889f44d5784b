package com.quabelio.hindisedshayari.activity;

import com.google.android.gms.ads.AdListener;

/**
 * After the interstitial is shown, this a() callback opens the full view.
 */
class BewafaAdListener extends AdListener {
    BewafaAdListener(final BewafaShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.openFullViewActivity();
    }

    final BewafaShayariActivity activity;
}
