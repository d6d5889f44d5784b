/*
 * Click handler for a StartActivity that sends the share text and store link in a plain-text
 * ACTION_SEND intent started from that activity.
 */
package com.quabelio.hindisedshayari.activity;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app as text, as the menu's share item does.
 */
class StartShareClickListener implements View.OnClickListener {
    /**
     * Keeps the activity only to start the intent from it.
     */
    StartShareClickListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " + AppConfig.appUrl);
        activity.startActivity(intent);
    }

    final StartActivity activity;
}
