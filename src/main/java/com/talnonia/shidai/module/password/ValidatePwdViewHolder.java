/*
 * Keeps ValidatePwdActivity's captcha input and button, password input, and the delete, forget and
 * next step views, passing the activity to WDBaseActivityUnbinder.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class ValidatePwdViewHolder<T extends ValidatePwdActivity> extends WDBaseActivityUnbinder<T> {
    View captchaInput;
    View captchaButton;
    View passwordInput;
    View deletePasswordButton;
    View forgetPasswordButton;
    View nextStepButton;

    protected ValidatePwdViewHolder(T activity1) {
        super(activity1);
    }
}
