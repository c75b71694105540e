/*
 * Keeps package-private references to nine views of a ForgetPwdActivity target; this class never
 * assigns them, so code in the same package must set them.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class ForgetPwdActivityUnbinder<T extends ForgetPwdActivity> extends WDBaseActivityUnbinder<T> {
  View captchaFetchButton;

  View phoneDeleteButton;

  View passwordNewDeleteButton;

  View passwordConfirmDeleteButton;

  View confirmButton;

  View phoneNumberInput;

  View captchaInput;

  View passwordNewInput;

  View passwordConfirmInput;

  protected ForgetPwdActivityUnbinder(T target) {
    super(target);
  }
}
