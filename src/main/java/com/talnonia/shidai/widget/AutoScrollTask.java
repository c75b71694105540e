/*
 * Advances the banner's pager one page with animation; PageChangeListener handles the wrap and
 * schedules the next run.
 */
package com.talnonia.shidai.widget;

class AutoScrollTask implements Runnable {
    final BannerView banner;

    AutoScrollTask(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.viewPager.setCurrentItem(banner.viewPager.getCurrentItem() + 1, true);
    }
}
