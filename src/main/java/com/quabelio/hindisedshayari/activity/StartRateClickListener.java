/*
 * Opens AppConfig.appUrl with ACTION_VIEW from the start screen. When no installed app handles the
 * link, the ActivityNotFoundException is caught and a long toast is shown instead. The start
 * screen stays open either way.
 */
package com.quabelio.hindisedshayari.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class StartRateClickListener implements View.OnClickListener {
    StartRateClickListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Uri playStore = Uri.parse(AppConfig.appUrl);
        final Intent intent = new Intent(Intent.ACTION_VIEW, playStore);

        try {
            activity.startActivity(intent);
        } catch(final ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    final StartActivity activity;
}
