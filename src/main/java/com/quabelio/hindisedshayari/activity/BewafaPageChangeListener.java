package com.quabelio.hindisedshayari.activity;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected acts: it stores the newly selected page in AppConfig.selectedPosition. The other
 * callbacks are empty.
 */
class BewafaPageChangeListener implements ViewPager.OnPageChangeListener {
    BewafaPageChangeListener(final BewafaShayariFullViewActivity activity) {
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
        AppConfig.selectedPosition = position;
    }

    final BewafaShayariFullViewActivity activity;
}
