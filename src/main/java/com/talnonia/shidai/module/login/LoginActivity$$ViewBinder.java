/*
 * Connects the login screen's views to the activity's fields and attaches their focus, text and
 * click listeners. The base binder runs first and supplies the holder, then each view is looked
 * up, cast into its field and, if it has listeners, kept in a numbered slot of that holder. The
 * holder is returned as the Unbinder.
 */
package com.talnonia.shidai.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends WDBaseActivity$$ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        // The cast needs super.bind to return a LoginActivityViewHolder, the type that
        // createUnbinder below produces for this target.
        LoginActivityViewHolder viewHolder = (LoginActivityViewHolder)super.bind(finder, target, source);
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // missing view shows up at bind time. The description names both the field and the handler
        // methods that depend on the view.
        View view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber', method 'phoneNumberOnFocusChange', and method 'phoneNumberAfterTextChangedListener'");
        target.mPhoneNumber = finder.castView(view, R.id.phone_number, "field 'mPhoneNumber'");
        viewHolder.boundView1 = view;
        // Phone and password each get both a focus listener and a text watcher. Each listener is
        // built with this binder and the target activity.
        view.setOnFocusChangeListener(new LoginPhoneNumberFocusListener(this, target));
        ((TextView)view).addTextChangedListener(new LoginPhoneNumberTextWatcher(this, target, finder));
        View view1 = finder.findRequiredView(source, R.id.password, "field 'mPassword', method 'passwordOnFocusChange', and method 'passwordAfterTextChangedListener'");
        target.mPassword = finder.castView(view1, R.id.password, "field 'mPassword'");
        viewHolder.boundView2 = view1;
        view1.setOnFocusChangeListener(new LoginPasswordFocusListener(this, target));
        ((TextView)view1).addTextChangedListener(new LoginPasswordTextWatcher(this, target, finder));
        View view2 = finder.findRequiredView(source, R.id.phone_delete, "field 'mPhoneDelete' and method 'onPhoneDeleteClicked'");
        target.mPhoneDelete = finder.castView(view2, R.id.phone_delete, "field 'mPhoneDelete'");
        viewHolder.boundView3 = view2;
        view2.setOnClickListener(new LoginPhoneDeleteClickListener(this, target));
        View view3 = finder.findRequiredView(source, R.id.password_delete, "field 'mPasswordDelete' and method 'onPasswordDeleteClicked'");
        target.mPasswordDelete = finder.castView(view3, R.id.password_delete, "field 'mPasswordDelete'");
        viewHolder.boundView4 = view3;
        view3.setOnClickListener(new LoginPasswordDeleteClickListener(this, target));
        View view4 = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onLoginButtonClicked'");
        target.mLogin = finder.castView(view4, R.id.login, "field 'mLogin'");
        viewHolder.boundView5 = view4;
        view4.setOnClickListener(new LoginButtonClickListener(this, target));
        View view5 = finder.findRequiredView(source, R.id.password_forget, "field 'mPasswordForget' and method 'onPasswordForgetClicked'");
        target.mPasswordForget = finder.castView(view5, R.id.password_forget, "field 'mPasswordForget'");
        viewHolder.boundView6 = view5;
        view5.setOnClickListener(new LoginPasswordForgetClickListener(this, target));
        // The error tip and the captcha container only fill fields. They get no listeners and are
        // not stored in the holder.
        target.mErrorTip = finder.castView(finder.findRequiredView(source, R.id.error_tip, "field 'mErrorTip'"), R.id.error_tip, "field 'mErrorTip'");
        target.mCaptchaView = finder.castView(finder.findRequiredView(source, R.id.captcha_view, "field 'mCaptchaView'"), R.id.captcha_view, "field 'mCaptchaView'");
        View view6 = finder.findRequiredView(source, R.id.captcha_fetch, "field 'mCaptcarFetch' and method 'onCaptcarFetchClicked'");
        target.mCaptcarFetch = finder.castView(view6, R.id.captcha_fetch, "field 'mCaptcarFetch'");
        viewHolder.boundView7 = view6;
        view6.setOnClickListener(new LoginCaptchaFetchListener(this, target));
        View view7 = finder.findRequiredView(source, R.id.captcha, "field 'mCaptcar' and method 'captcahAfterTextChangedListener'");
        target.mCaptcar = finder.castView(view7, R.id.captcha, "field 'mCaptcar'");
        viewHolder.boundView8 = view7;
        ((TextView)view7).addTextChangedListener(new LoginCaptchaTextWatcher(this, target, finder));
        return viewHolder;
    }

    @Override
    protected LoginActivityViewHolder<T> createUnbinder(T target)
    {
        // The binder's own bind casts this holder back from super.bind, so this override must keep
        // returning this type.
        return new LoginActivityViewHolder<>(target);
    }

}
