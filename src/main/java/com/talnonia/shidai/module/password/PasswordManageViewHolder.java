/*
 * Keeps PasswordManageActivity's trade, gesture and modify password button views, passing the
 * activity to WDBaseActivityUnbinder.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class PasswordManageViewHolder<T extends PasswordManageActivity> extends WDBaseActivityUnbinder<T> {
    View tradePasswordButton;
    View gesturePasswordButton;
    View modifyPasswordButton;

    protected PasswordManageViewHolder(T activity1) {
        super(activity1);
    }
}
