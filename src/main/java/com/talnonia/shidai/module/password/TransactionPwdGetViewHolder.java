/*
 * Keeps TransactionPwdGetActivity's back button, placeholder and forget password views, passing
 * the activity to WDBaseActivityUnbinder.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class TransactionPwdGetViewHolder<T extends TransactionPwdGetActivity> extends WDBaseActivityUnbinder<T> {
    View backButton;
    View placeholderView;
    View forgetPasswordView;

    protected TransactionPwdGetViewHolder(T activity1) {
        super(activity1);
    }
}
