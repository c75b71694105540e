/*
 * Click listener that finishes the given base activity, used as the header's default back action.
 */
package com.talnonia.shidai.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final WDBaseActivity activity;

	BackClickListener(WDBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
