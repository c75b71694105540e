package com.talnonia.shidai.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;
import com.talnonia.shidai.widget.phoneedittext.PhoneEditText;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> extends WDBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ForgetPwdActivityUnbinder unbinder = (ForgetPwdActivityUnbinder) super.bind(finder, target, source);
        View phoneNumberView = (View) finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber', method 'phoneNumberOnFocusChange', and method 'phoneNumberAfterTextChangedListener'");
        target.mPhoneNumber = (PhoneEditText) finder.castView(phoneNumberView, R.id.phone_number, "field 'mPhoneNumber'");
        unbinder.phoneNumberInput = phoneNumberView;
        phoneNumberView.setOnFocusChangeListener(new ForgetPwdPhoneFocusListener(this, target));
        ForgetPwdPhoneNumberTextWatcher phoneNumberWatcher = new ForgetPwdPhoneNumberTextWatcher(this, target, finder);
        ((TextView) phoneNumberView).addTextChangedListener(phoneNumberWatcher);
        View captchaView = (View) finder.findRequiredView(source, R.id.captcha, "field 'mCaptcha' and method 'captchaAfterTextChangedListener'");
        target.mCaptcha = (EditText) finder.castView(captchaView, R.id.captcha, "field 'mCaptcha'");
        unbinder.captchaInput = captchaView;
        ((TextView) captchaView).addTextChangedListener(new ForgetPwdCaptchaTextWatcher(this, target, finder));
        View passwordNewView = (View) finder.findRequiredView(source, R.id.password_new, "field 'mPasswordNew', method 'passwordNewOnFocusChange', and method 'passwordNewAfterTextChangedListener'");
        target.mPasswordNew = (EditText) finder.castView(passwordNewView, R.id.password_new, "field 'mPasswordNew'");
        unbinder.passwordNewInput = passwordNewView;
        passwordNewView.setOnFocusChangeListener(new ForgetPwdPasswordNewFocusListener(this, target));
        ((TextView) passwordNewView).addTextChangedListener(new ForgetPwdPasswordNewTextWatcher(this, target, finder));
        View passwordConfirmView = (View) finder.findRequiredView(source, R.id.password_confirm, "field 'mPasswordConfirm', method 'passwordConfirmOnFocusChange', and method 'passwordConfirmAfterTextChangedListener'");
        target.mPasswordConfirm = (EditText) finder.castView(passwordConfirmView, R.id.password_confirm, "field 'mPasswordConfirm'");
        unbinder.passwordConfirmInput = passwordConfirmView;
        passwordConfirmView.setOnFocusChangeListener(new ForgetPwdPasswordConfirmFocusListener(this, target));
        ((TextView) passwordConfirmView).addTextChangedListener(new ForgetPwdPasswordConfirmTextWatcher(this, target, finder));
        View captchaFetchView = (View) finder.findRequiredView(source, R.id.captcha_fetch, "field 'mCaptchaFetch' and method 'onCaptchaFetchClicked'");
        target.mCaptchaFetch = (Button) finder.castView(captchaFetchView, R.id.captcha_fetch, "field 'mCaptchaFetch'");
        unbinder.captchaFetchButton = captchaFetchView;
        captchaFetchView.setOnClickListener(new ForgetPwdCaptchaClickListener(this, target));
        View confirmView = (View) finder.findRequiredView(source, R.id.confrim, "field 'mConfirm' and method 'onConfirmClicked'");
        target.mConfirm = (Button) finder.castView(confirmView, R.id.confrim, "field 'mConfirm'");
        unbinder.confirmButton = confirmView;
        confirmView.setOnClickListener(new ForgetPwdConfirmClickListener(this, target));
        View phoneDeleteView = (View) finder.findRequiredView(source, R.id.phone_delete, "field 'mPhoneDelete' and method 'onPhoneDeleteClicked'");
        target.mPhoneDelete = (ImageView) finder.castView(phoneDeleteView, R.id.phone_delete, "field 'mPhoneDelete'");
        unbinder.phoneDeleteButton = phoneDeleteView;
        phoneDeleteView.setOnClickListener(new ForgetPwdPhoneDeleteClickListener(this, target));
        View passwordNewDeleteView = (View) finder.findRequiredView(source, R.id.password_new_delete, "field 'mPasswordNewDelete' and method 'onPasswordNewDeleteClicked'");
        target.mPasswordNewDelete = (ImageView) finder.castView(passwordNewDeleteView, R.id.password_new_delete, "field 'mPasswordNewDelete'");
        unbinder.passwordNewDeleteButton = passwordNewDeleteView;
        passwordNewDeleteView.setOnClickListener(new ForgetPwdPasswordNewDeleteClickListener(this, target));
        View passwordConfirmDeleteView = (View) finder.findRequiredView(source, R.id.password_confirm_delete, "field 'mPasswordConfirmDelete' and method 'onPasswordConfirmDeleteClicked'");
        target.mPasswordConfirmDelete = (ImageView) finder.castView(passwordConfirmDeleteView, R.id.password_confirm_delete, "field 'mPasswordConfirmDelete'");
        unbinder.passwordConfirmDeleteButton = passwordConfirmDeleteView;
        passwordConfirmDeleteView.setOnClickListener(new ForgetPwdPasswordConfirmDeleteClickListener(this, target));
        View errorTipView = (View) finder.findRequiredView(source, R.id.error_tip, "field 'mErrorTip'");
        target.mErrorTip = (TextView) finder.castView(errorTipView, R.id.error_tip, "field 'mErrorTip'");
        return unbinder;
    }

    @Override
    protected ForgetPwdActivityUnbinder<T> createUnbinder(T target) {
        return new ForgetPwdActivityUnbinder<>(target);
    }
}
