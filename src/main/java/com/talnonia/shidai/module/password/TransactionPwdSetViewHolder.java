/*
 * Keeps TransactionPwdSetActivity's back button, password hint and placeholder views, passing the
 * activity to WDBaseActivityUnbinder.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class TransactionPwdSetViewHolder<T extends TransactionPwdSetActivity> extends WDBaseActivityUnbinder<T> {
    View backButton;
    View passwordHintView;
    View passwordPlaceholderView;

    protected TransactionPwdSetViewHolder(T activity1) {
        super(activity1);
    }
}
