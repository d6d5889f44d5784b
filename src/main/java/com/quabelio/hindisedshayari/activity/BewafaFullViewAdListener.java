package com.quabelio.hindisedshayari.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Sets the banner to visible on the d() callback. a(int) only defers to the superclass.
 */
class BewafaFullViewAdListener extends AdListener {
    BewafaFullViewAdListener(final BewafaShayariFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final int errorCode) {
        super.a(errorCode);
    }

    @Override
    public void d() {
        super.d();
        activity.bannerAdView.setVisibility(View.VISIBLE);
    }

    final BewafaShayariFullViewActivity activity;
}
