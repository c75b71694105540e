/*
 * Wires a ValidatePwdActivity to its layout. The password and captcha fields get text watchers,
 * and the next-step button, forget link, delete icon and captcha image get click listeners. The
 * captcha container is bound as a plain field. Each view with a listener is both stored on the
 * target and kept in the holder that bind returns.
 */
package com.talnonia.shidai.module.password;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class ValidatePwdActivity$$ViewBinder<T extends ValidatePwdActivity>
    extends WDBaseActivity$$ViewBinder<T>
{

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
      // The cast needs the base bind to return the ValidatePwdViewHolder that createUnbinder below
      // builds.
      ValidatePwdViewHolder unbinder = (ValidatePwdViewHolder)super.bind(finder, target, source);

      View view;
      // The description string only labels the exception that findRequiredView throws when the id
      // is missing.
      view = finder.findRequiredView(source, R.id.password, "field 'mPassword' and method 'passwordAfterTextChangedListener'");
      target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
      unbinder.nextStepButton = view;
      ((TextView)view).addTextChangedListener( new PasswordTextWatcher(this, target, finder));
      view = finder.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'onNextStepClicked'");
      target.mNextStep = finder.castView(view, R.id.next_step, "field 'mNextStep'");
      unbinder.forgetPasswordButton = view;
      view.setOnClickListener( new ValidatePwdNextClickListener(this, target));
      view = finder.findRequiredView(source, R.id.password_forget, "field 'mPasswordForget' and method 'onPasswordForgetClicked'");
      target.mPasswordForget = finder.castView(view, R.id.password_forget, "field 'mPasswordForget'");
      unbinder.deletePasswordButton = view;
      view.setOnClickListener( new ValidatePwdForgetClickListener(this, target));
      view = finder.findRequiredView(source, R.id.password_delete, "field 'mPasswordDelete' and method 'onPasswordDeleteClicked'");
      target.mPasswordDelete = finder.castView(view, R.id.password_delete, "field 'mPasswordDelete'");
      unbinder.captchaButton = view;
      view.setOnClickListener( new ValidatePwdDeleteClickListener(this, target));
      target.mCaptchaView = finder.castView(finder.findRequiredView(source, R.id.captcha_view, "field 'mCaptchaView'"), R.id.captcha_view, "field 'mCaptchaView'");
      view = finder.findRequiredView(source, R.id.captcha_fetch, "field 'mCaptcarFetch' and method 'onCaptcarFetchClicked'");
      target.mCaptcarFetch = finder.castView(view, R.id.captcha_fetch, "field 'mCaptcarFetch'");
      unbinder.captchaInput = view;
      // The description ties a click on the captcha image to onCaptcarFetchClicked, which asks the
      // presenter for a new captcha.
      view.setOnClickListener( new ValidatePwdCaptchaClickListener(this, target));
      view = finder.findRequiredView(source, R.id.captcha, "field 'mCaptcha' and method 'captcahAfterTextChangedListener'");
      target.mCaptcha = finder.castView(view, R.id.captcha, "field 'mCaptcha'");
      unbinder.passwordInput = view;
      ((TextView)view).addTextChangedListener( new ValidatePwdCaptchaTextWatcher(this, target, finder));
      return unbinder;
  }

  @Override
  protected ValidatePwdViewHolder<T> createUnbinder(T target)
  {
    return new ValidatePwdViewHolder<>(target);
  }
}
