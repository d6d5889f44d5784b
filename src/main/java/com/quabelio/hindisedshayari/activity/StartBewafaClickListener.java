/*
 * Opens BewafaShayariActivity from the start screen and finishes StartActivity. The start screen
 * leaves the back stack and shows again only when started anew.
 */
package com.quabelio.hindisedshayari.activity;

import android.content.Intent;
import android.view.View;

class StartBewafaClickListener implements View.OnClickListener {
    StartBewafaClickListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(activity, BewafaShayariActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    final StartActivity activity;
}
