/*
 * Feeds ScrollSlideLayout pages from a BaseAdapter, adding one full-size child per item.
 * setAdapter only registers an AdapterDataObserver. Pages appear when the adapter reports a
 * change, which removes all children and calls populateItems.
 */
package com.talnonia.shidai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 整个滑动显示整部分
 */
public abstract class ScrollSlideView extends ScrollSlideLayout
{
	private AdapterDataObserver adapterObserver;
	private BaseAdapter adapter;

	public ScrollSlideView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * 为 ScrollSlideView 填充元素
	 */
	final void populateItems()
	{
		if (adapter == null)
		{
			return;
		}

		int count = adapter.getCount();
		for (int i = 0; i < count; i++)
		{
			View child = createItemView(i, this);  //创建项目视图
			addView(child, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
	}

	View createItemView(int position, ViewGroup parent)
	{
		// Passes no convertView, so the adapter builds a new view for every item.
		return adapter.getView(position, null, parent);
	}

	/**
	 * 为 ScrollSlideView 设置 Adapter
	 */
	public void setAdapter(BaseAdapter adapter)
	{
		if (this.adapter != null)
		{
			// Unregistering the old observer stops the previous adapter from rebuilding this view.
			this.adapter.unregisterDataSetObserver(this.adapterObserver);
		}
		this.adapter = adapter;
		if (this.adapter != null)
		{
			this.adapterObserver = new AdapterDataObserver(this);
			this.adapter.registerDataSetObserver(this.adapterObserver);
		}
	}
}
