/*
 * Keeps GesturePwdActivity's modify button and gesture tip views, passing the activity up to
 * WDBaseActivityUnbinder.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class GesturePwdViewHolder<T extends GesturePwdActivity> extends WDBaseActivityUnbinder<T> {
    View modifyButton;
    View gestureTipView;

    protected GesturePwdViewHolder(T activity1) {
        super(activity1);
    }
}
