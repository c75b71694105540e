/*
 * Fills each banner page with an ImageView that Glide loads center-cropped from the item's url,
 * reusing a recycled view when one is given.
 */
package com.talnonia.shidai.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.net.model.AdResult;

/**
 * @Description: Banner适配器
 */

public class BannerAdapter extends LoopArrayAdapter<AdResult> {

	Context context2;

	public BannerAdapter(Context context, AdResult[] items, Class<AdResult> cls) {
		super(context, items, cls);
		context2 = context;
	}

	@Override
	public View createPageView(View pageView, int position) {
		ImageView imageView;
		if (pageView == null) {
			imageView = new ImageView(context);
		} else {
			imageView = (ImageView) pageView;
		}
		// position indexes the padded array, so the wrap copies show the same image and action as
		// their real items.
		Glide.with(WDApplication.getContext())
				.load(items[position].url)
				.centerCrop()
				.into(imageView);
		imageView.setOnClickListener(new BannerClickListener(this, position));

		return imageView;
	}

}
