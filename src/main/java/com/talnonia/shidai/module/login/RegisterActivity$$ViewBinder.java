/*
 * Wires RegisterActivity's layout to its fields and handlers. Each view is looked up as required,
 * cast into the matching activity field, recorded in a boundView slot of the unbinder, and given
 * listener objects that call back into the activity. The phone field and both password fields get
 * a focus listener and a text watcher, the captcha field gets only a watcher, and the buttons and
 * clear icons get debounced click listeners. The error tip is bound as a plain field. super.bind
 * runs first so that the base bindings and the unbinder exist before this class fills its slots.
 */
package com.talnonia.shidai.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends WDBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast matches the type that createUnbinder below returns.
    RegisterActivityViewHolder<T> unbinding = (RegisterActivityViewHolder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and the methods in that error. castView likewise reports a view of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber', method 'phoneNumberOnFocusChange', and method 'phoneNumberAfterTextChangedListener'");
    target.mPhoneNumber = finder.castView(view, R.id.phone_number, "field 'mPhoneNumber'");
    unbinding.boundView1 = view;
    // Focus changes toggle the clear icon. Text changes also recheck the number to decide whether
    // captcha fetching is allowed.
    view.setOnFocusChangeListener(new RegisterPhoneFocusListener(this, target));
    ((TextView) view).addTextChangedListener(new RegisterPhoneTextWatcher(this, target, finder));

    view = finder.findRequiredView(source, R.id.captcha, "field 'mCaptcha' and method 'captchaAfterTextChangedListener'");
    target.mCaptcha = finder.castView(view, R.id.captcha, "field 'mCaptcha'");
    unbinding.boundView2 = view;
    ((TextView) view).addTextChangedListener(new RegisterCaptchaTextWatcher(this, target, finder));

    view = finder.findRequiredView(source, R.id.password_new, "field 'mPasswordNew', method 'passwordNewOnFocusChange', and method 'passwordNewAfterTextChangedListener'");
    target.mPasswordNew = finder.castView(view, R.id.password_new, "field 'mPasswordNew'");
    unbinding.boundView3 = view;
    view.setOnFocusChangeListener(new RegisterPasswordNewFocusListener(this, target));
    ((TextView) view).addTextChangedListener(new RegisterPasswordNewTextWatcher(this, target, finder));

    view = finder.findRequiredView(source, R.id.password_confirm, "field 'mPasswordConfirm', method 'passwordConfirmOnFocusChange', and method 'passwordConfirmAfterTextChangedListener'");
    target.mPasswordConfirm = finder.castView(view, R.id.password_confirm, "field 'mPasswordConfirm'");
    unbinding.boundView4 = view;
    view.setOnFocusChangeListener(new RegisterPasswordConfirmFocusListener(this, target));
    ((TextView) view).addTextChangedListener(new RegisterPasswordConfirmTextWatcher(this, target, finder));

    view = finder.findRequiredView(source, R.id.captcha_fetch, "field 'mCaptchaFetch' and method 'onCaptchaFetchClicked'");
    target.mCaptchaFetch = finder.castView(view, R.id.captcha_fetch, "field 'mCaptchaFetch'");
    unbinding.boundView5 = view;
    // The fetch and register buttons use debounced listeners, so a fast double tap does not fire
    // the handler twice.
    view.setOnClickListener(new RegisterCaptchaClickListener(this, target));

    view = finder.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onRegisterClicked'");
    target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'");
    unbinding.boundView6 = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));

    view = finder.findRequiredView(source, R.id.agreement_content, "field 'mAgreementContent' and method 'onAgreementContentClicked'");
    target.mAgreementContent = finder.castView(view, R.id.agreement_content, "field 'mAgreementContent'");
    unbinding.boundView7 = view;
    view.setOnClickListener(new RegisterAgreementClickListener(this, target));

    view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onLoginClicked'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
    unbinding.boundView8 = view;
    view.setOnClickListener(new RegisterLoginClickListener(this, target));

    // The three clear icons each empty one field. The resulting text change then updates icon
    // visibility and the register button.
    view = finder.findRequiredView(source, R.id.phone_delete, "field 'mPhoneDelete' and method 'onPhoneDeleteClicked'");
    target.mPhoneDelete = finder.castView(view, R.id.phone_delete, "field 'mPhoneDelete'");
    unbinding.boundView9 = view;
    view.setOnClickListener(new RegisterPhoneDeleteListener(this, target));

    view = finder.findRequiredView(source, R.id.password_new_delete, "field 'mPasswordNewDelete' and method 'onPasswordNewDeleteClicked'");
    target.mPasswordNewDelete = finder.castView(view, R.id.password_new_delete, "field 'mPasswordNewDelete'");
    unbinding.boundView10 = view;
    view.setOnClickListener(new RegisterPasswordNewDeleteListener(this, target));

    view = finder.findRequiredView(source, R.id.password_confirm_delete, "field 'mPasswordConfirmDelete' and method 'onPasswordConfirmDeleteClicked'");
    target.mPasswordConfirmDelete = finder.castView(view, R.id.password_confirm_delete, "field 'mPasswordConfirmDelete'");
    unbinding.boundView11 = view;
    view.setOnClickListener(new RegisterPasswordConfirmDeleteListener(this, target));

    // The error tip gets no boundView slot and no listener; RegisterActivity only writes its text.
    target.mErrorTip = finder.castView(finder.findRequiredView(source, R.id.error_tip, "field 'mErrorTip'"), R.id.error_tip, "field 'mErrorTip'");
    return unbinding;
  }

  /**
   * Creates the RegisterActivityViewHolder whose type bind casts to.
   */
  @Override
  protected RegisterActivityViewHolder<T> createUnbinder(T target) {
    return new RegisterActivityViewHolder<T>(target);
  }
}
