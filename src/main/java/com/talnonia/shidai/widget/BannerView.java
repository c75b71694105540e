/*
 * Shows a looping, optionally auto-advancing image banner: a ViewPager fed by a LoopArrayAdapter,
 * with a row of radio buttons overlaid at the bottom as the page indicator. PageChangeListener
 * keeps the indicator in step, performs the wrap jump, and reposts AutoScrollTask after each
 * settle while autoScrolling is set. setAdapter must run before startAutoScroll, which reads the
 * adapter's real count.
 */
package com.talnonia.shidai.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wandaloans.timesloan.R;

/**
 * @Description: 轮播图
 */

public class BannerView extends FrameLayout {
    RadioGroup indicator;
    ViewPager viewPager;
    LoopArrayAdapter adapter;
    Runnable autoScrollTask = new AutoScrollTask(this);
    boolean autoScrolling;
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    public BannerView(Context context) {
        super(context);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setId(R.id.view_pager);
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    public void startAutoScroll() {
        if (adapter.getRealCount() > 1) {
            // Clearing a pending run first avoids queuing a second one from this call; a banner
            // with one item or fewer never auto-scrolls.
            viewPager.removeCallbacks(autoScrollTask);
            autoScrolling = true;
            viewPager.postDelayed(autoScrollTask, 5000L);
        }
    }

    public void stopAutoScroll() {
        // Clearing the flag stops PageChangeListener from reposting the task after the next
        // settle.
        autoScrolling = false;
        viewPager.removeCallbacks(autoScrollTask);
    }


    public void setAdapter(LoopArrayAdapter adapter) {
        if (indicator != null)
            removeView(indicator);
        viewPager.removeCallbacks(autoScrollTask);

        RadioGroup indicator = new RadioGroup(getContext());
        indicator.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < adapter.getRealCount(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids run from 0 to realCount-1, matching the indices PageChangeListener passes
            // to check.
            button.setId(i);
            button.setButtonDrawable(android.R.color.transparent);
            int indicatorSize = getResources().getDimensionPixelOffset(R.dimen.banner_indicator_size);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(indicatorSize, indicatorSize);
            button.setLayoutParams(new RadioGroup.LayoutParams(indicatorSize, indicatorSize));
            button.setBackgroundResource(R.drawable.circle_bg);
            // Every button but the last gets a right margin, so spacing appears only between the
            // dots.
            if (i < adapter.getRealCount() - 1)
                lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.banner_indicator_margin);
            indicator.addView(button, lp);

        }

        indicator.check(viewPager.getCurrentItem());
        this.indicator = indicator;

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.banner_indicator_margin_bottom);

        addView(indicator, lp);
        viewPager.setAdapter(adapter);

        this.adapter = adapter;
        // Item 1 is the first real item in the padded array, so jumping there without animation
        // starts on it rather than on the wrap copy.
        viewPager.setCurrentItem(1, false);
    }

}
