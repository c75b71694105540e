/*
 * Callbacks from ScrollSlideLayout: onPageScrolled during movement and onPageSettled once a page
 * comes to rest.
 */
package com.talnonia.shidai.widget;

import android.view.View;

public interface PageSlideListener {
	abstract void onPageSettled(View sender, int page, int total);
	abstract void onPageScrolled(View sender, int oldPage, int newPage, int dragOffsetX);
}
