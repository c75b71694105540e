/*
 * Reuses page views for a ViewPager: destroyed pages go into a pool, and instantiateItem offers
 * the first pooled view to the subclass's createPageView.
 */
package com.talnonia.shidai.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * @Description: 自行实现的viewpage的 View复用
 */

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private ArrayList<View> recycledViews = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = createPageView(recycledViews.size() > 0 ? recycledViews.get(0) : null, position);
        // Removes the reused view from the pool; a freshly created view is not there, so nothing
        // changes.
        recycledViews.remove(pageView);
        // -1 for width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(pageView, -1, -1);
        return pageView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        int index = recycledViews.indexOf(view);
        // The indexOf check keeps a view from entering the pool twice.
        if (index == -1)
            recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * @param pageView old view
     * @param position pos
     */
    public abstract View createPageView(View pageView, int position);

}
