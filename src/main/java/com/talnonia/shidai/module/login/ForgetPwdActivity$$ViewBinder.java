/*
 * Connects the views of the password-reset layout to ForgetPwdActivity. For each of ten view ids,
 * bind looks the view up in source and casts it into the matching field of the target. For nine of
 * them it also records the view on the unbinder and attaches focus, text or click listeners that
 * lead to the activity's handler methods. The base binder's bind runs first and hands back the
 * unbinder this class fills in, which createUnbinder builds. Every lookup is required, so bind
 * succeeds only once a layout holding all ten ids is in place.
 */
package com.talnonia.shidai.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

/**
 * T is bounded by ForgetPwdActivity so the binder can assign the target's package-visible view
 * fields directly and hand the typed target to each listener class.
 */
public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> extends WDBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast succeeds only if the base bind returns a ForgetPwdActivityUnbinder, such as the
        // one createUnbinder below builds.
        ForgetPwdActivityUnbinder unbinder = (ForgetPwdActivityUnbinder) super.bind(finder, target, source);
        // findRequiredView throws when the id is not found in source; the description names the
        // field and handler methods that needed the view, so the error says what was being bound.
        View phoneNumberView = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber', method 'phoneNumberOnFocusChange', and method 'phoneNumberAfterTextChangedListener'");
        target.mPhoneNumber = finder.castView(phoneNumberView, R.id.phone_number, "field 'mPhoneNumber'");
        // Each interactive view is kept on the unbinder, so the unbinder ends up holding a
        // reference to every view that gets a listener here.
        unbinder.phoneNumberInput = phoneNumberView;
        phoneNumberView.setOnFocusChangeListener(new ForgetPwdPhoneFocusListener(this, target));
        // Text watchers also receive the finder, while focus and click listeners get only the
        // binder and the target.
        ForgetPwdPhoneNumberTextWatcher phoneNumberWatcher = new ForgetPwdPhoneNumberTextWatcher(this, target, finder);
        ((TextView) phoneNumberView).addTextChangedListener(phoneNumberWatcher);
        // The captcha field gets only a text watcher; unlike the other three inputs, it has no
        // focus listener and no matching delete view.
        View captchaView = finder.findRequiredView(source, R.id.captcha, "field 'mCaptcha' and method 'captchaAfterTextChangedListener'");
        target.mCaptcha = finder.castView(captchaView, R.id.captcha, "field 'mCaptcha'");
        unbinder.captchaInput = captchaView;
        ((TextView) captchaView).addTextChangedListener(new ForgetPwdCaptchaTextWatcher(this, target, finder));
        View passwordNewView = finder.findRequiredView(source, R.id.password_new, "field 'mPasswordNew', method 'passwordNewOnFocusChange', and method 'passwordNewAfterTextChangedListener'");
        target.mPasswordNew = finder.castView(passwordNewView, R.id.password_new, "field 'mPasswordNew'");
        unbinder.passwordNewInput = passwordNewView;
        passwordNewView.setOnFocusChangeListener(new ForgetPwdPasswordNewFocusListener(this, target));
        ((TextView) passwordNewView).addTextChangedListener(new ForgetPwdPasswordNewTextWatcher(this, target, finder));
        View passwordConfirmView = finder.findRequiredView(source, R.id.password_confirm, "field 'mPasswordConfirm', method 'passwordConfirmOnFocusChange', and method 'passwordConfirmAfterTextChangedListener'");
        target.mPasswordConfirm = finder.castView(passwordConfirmView, R.id.password_confirm, "field 'mPasswordConfirm'");
        unbinder.passwordConfirmInput = passwordConfirmView;
        passwordConfirmView.setOnFocusChangeListener(new ForgetPwdPasswordConfirmFocusListener(this, target));
        ((TextView) passwordConfirmView).addTextChangedListener(new ForgetPwdPasswordConfirmTextWatcher(this, target, finder));
        // The five buttons and delete icons below each get only a click listener, which leads to
        // the activity's matching @OnClick method.
        View captchaFetchView = finder.findRequiredView(source, R.id.captcha_fetch, "field 'mCaptchaFetch' and method 'onCaptchaFetchClicked'");
        target.mCaptchaFetch = finder.castView(captchaFetchView, R.id.captcha_fetch, "field 'mCaptchaFetch'");
        unbinder.captchaFetchButton = captchaFetchView;
        captchaFetchView.setOnClickListener(new ForgetPwdCaptchaClickListener(this, target));
        // The id is spelled confrim here, in R and in the activity's @BindView and @OnClick, so
        // all of them must change together.
        View confirmView = finder.findRequiredView(source, R.id.confrim, "field 'mConfirm' and method 'onConfirmClicked'");
        target.mConfirm = finder.castView(confirmView, R.id.confrim, "field 'mConfirm'");
        unbinder.confirmButton = confirmView;
        confirmView.setOnClickListener(new ForgetPwdConfirmClickListener(this, target));
        View phoneDeleteView = finder.findRequiredView(source, R.id.phone_delete, "field 'mPhoneDelete' and method 'onPhoneDeleteClicked'");
        target.mPhoneDelete = finder.castView(phoneDeleteView, R.id.phone_delete, "field 'mPhoneDelete'");
        unbinder.phoneDeleteButton = phoneDeleteView;
        phoneDeleteView.setOnClickListener(new ForgetPwdPhoneDeleteClickListener(this, target));
        View passwordNewDeleteView = finder.findRequiredView(source, R.id.password_new_delete, "field 'mPasswordNewDelete' and method 'onPasswordNewDeleteClicked'");
        target.mPasswordNewDelete = finder.castView(passwordNewDeleteView, R.id.password_new_delete, "field 'mPasswordNewDelete'");
        unbinder.passwordNewDeleteButton = passwordNewDeleteView;
        passwordNewDeleteView.setOnClickListener(new ForgetPwdPasswordNewDeleteClickListener(this, target));
        View passwordConfirmDeleteView = finder.findRequiredView(source, R.id.password_confirm_delete, "field 'mPasswordConfirmDelete' and method 'onPasswordConfirmDeleteClicked'");
        target.mPasswordConfirmDelete = finder.castView(passwordConfirmDeleteView, R.id.password_confirm_delete, "field 'mPasswordConfirmDelete'");
        unbinder.passwordConfirmDeleteButton = passwordConfirmDeleteView;
        passwordConfirmDeleteView.setOnClickListener(new ForgetPwdPasswordConfirmDeleteClickListener(this, target));
        // The error tip is only looked up and assigned to its field: it gets no listener and is
        // not recorded on the unbinder.
        View errorTipView = finder.findRequiredView(source, R.id.error_tip, "field 'mErrorTip'");
        target.mErrorTip = finder.castView(errorTipView, R.id.error_tip, "field 'mErrorTip'");
        return unbinder;
    }

    /**
     * Supplies the unbinder that holds target; the cast at the top of bind depends on this
     * returning this subclass.
     */
    @Override
    protected ForgetPwdActivityUnbinder<T> createUnbinder(T target) {
        return new ForgetPwdActivityUnbinder<>(target);
    }
}
