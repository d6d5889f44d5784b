/*
 * Handles taps in SadShayariActivity's grid. It stores the tapped index in
 * AppConfig.selectedPosition, where the full view reads its start page, then lets the activity
 * show the interstitial or open the full view.
 */
package com.quabelio.hindisedshayari.activity;

import android.view.View;
import android.widget.AdapterView;

class SadItemClickListener implements AdapterView.OnItemClickListener {
    SadItemClickListener(final SadShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        AppConfig.selectedPosition = position;
        activity.showInterstitialThenOpen();
    }

    final SadShayariActivity activity;
}
