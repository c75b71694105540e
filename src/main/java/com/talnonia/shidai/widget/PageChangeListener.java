/*
 * Keeps BannerView's indicator on the real item being shown. Once the pager goes idle on a wrap
 * copy, it jumps without animation to the matching real page and then reposts the auto-scroll
 * task.
 */
package com.talnonia.shidai.widget;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerView banner;

    PageChangeListener(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {
    }

    @Override
    public void onPageSelected(int pos) {
        int rawCount = ((LoopArrayAdapter) banner.viewPager.getAdapter()).getRealCount();
        int count = banner.viewPager.getAdapter().getCount();
        // With 3 real items (count 5), page 0 checks dot 2, page 4 checks dot 0 and page 2 checks
        // dot 1.
        if (pos == 0) {
            banner.indicator.check(rawCount - 1);
        } else if (pos == count - 1) {
            banner.indicator.check(0);
        } else {
            banner.indicator.check(pos - 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // This is the padded count: with 3 real items it is 5, so idle on page 0 jumps to 3 and
        // idle on page 4 jumps to 1.
        int realCount = banner.adapter.getCount();
        if (state == ViewPager.SCROLL_STATE_IDLE && realCount > 1) {
            int pos = banner.viewPager.getCurrentItem();
            if (pos == 0) {
                banner.viewPager.setCurrentItem(realCount - 2, false);
                if (banner.autoScrolling)
                    banner.viewPager.postDelayed(banner.autoScrollTask, 5000L);
            } else if (pos == realCount - 1) {
                banner.viewPager.setCurrentItem(1, false);
                if (banner.autoScrolling)
                    banner.viewPager.postDelayed(banner.autoScrollTask, 5000L);
            } else {
                if (banner.autoScrolling)
                    banner.viewPager.postDelayed(banner.autoScrollTask, 5000L);
            }
        }
    }
}
