/*
 * Keeps the shared position in step with swipes in SadShayariFullViewActivity's pager. The share
 * buttons there then copy the page on screen.
 */
package com.quabelio.hindisedshayari.activity;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected acts: it stores the newly selected page in AppConfig.selectedPosition.
 */
class SadPageChangeListener implements ViewPager.OnPageChangeListener {
    SadPageChangeListener(final SadShayariFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // The page index is also an index into AppConfig.sadImages, since the pager adapter wraps
        // that array.
        AppConfig.selectedPosition = position;
    }

    final SadShayariFullViewActivity activity;
}
