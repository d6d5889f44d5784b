package com.quabelio.hindisedshayari.activity;

import android.support.v4.view.ViewPager;

/**
 * Only b(int) acts: it stores the newly selected page in AppConfig.selectedPosition. The other
 * callbacks are empty.
 */
class BewafaPageChangeListener implements ViewPager.f {
    BewafaPageChangeListener(final BewafaShayariFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final int position) {

    }

    @Override
    public void a(final int positionOffset, final float positionOffsetPixels, final int offset) {

    }

    @Override
    public void b(final int position) {
        AppConfig.selectedPosition = position;
    }

    final BewafaShayariFullViewActivity activity;
}
