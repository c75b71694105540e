/*
 * Binds MineFragment's views in the ButterKnife ViewBinder style. For each clickable row it looks
 * up the required view, casts it into the fragment field, records it on a MineFragmentUnbinder and
 * attaches a debounced listener that calls the matching fragment method. The five status and label
 * views are only looked up and cast. findRequiredView fails when an id is missing from the layout,
 * and the description string names the field and method in that error.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wandaloans.timesloan.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // it is bound.
        MineFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.idcard, "field 'mIdCard' and method 'onIdCardClicked'");
        target.mIdCard = finder.castView(view, R.id.idcard, "field 'mIdCard'");
        unbinder.idCardView = view;
        // Each listener keeps both the binder and the target, but its doClick calls only the
        // target's method.
        view.setOnClickListener(new IdCardClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bankcard, "field 'mBankCard' and method 'onBankCardClicked'");
        target.mBankCard = finder.castView(view, R.id.bankcard, "field 'mBankCard'");
        unbinder.bankCardView = view;
        view.setOnClickListener(new BankCardClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contact, "field 'mContact' and method 'onContactClicked'");
        target.mContact = finder.castView(view, R.id.contact, "field 'mContact'");
        unbinder.contactView = view;
        view.setOnClickListener(new ContactClickListener(this, target));
        // The method named in this message matches the fragment's spelling onPasswrodClicked,
        // which PasswordClickListener calls.
        view = finder.findRequiredView(source, R.id.password, "field 'mPassword' and method 'onPasswrodClicked'");
        target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
        unbinder.passwordView = view;
        view.setOnClickListener(new PasswordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.service_phone, "field 'service_phone' and method 'onServicePhoneClicked'");
        target.service_phone = finder.castView(view, R.id.service_phone, "field 'service_phone'");
        unbinder.servicePhoneView = view;
        view.setOnClickListener(new ServicePhoneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'onVersionClicked'");
        target.version = finder.castView(view, R.id.version, "field 'version'");
        unbinder.versionView = view;
        view.setOnClickListener(new VersionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.login_out, "field 'mLoginOut' and method 'onLoginOutClicked'");
        target.mLoginOut = finder.castView(view, R.id.login_out, "field 'mLoginOut'");
        unbinder.loginOutView = view;
        view.setOnClickListener(new LoginOutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.qrcode, "field 'mQrcode' and method 'onQrCodeScanClicked'");
        target.mQrcode = finder.castView(view, R.id.qrcode, "field 'mQrcode'");
        unbinder.qrCodeView = view;
        view.setOnClickListener(new QrCodeClickListener(this, target));
        // From here on the views only show state, so they get no listener and are not recorded on
        // the unbinder.
        view = finder.findRequiredView(source, R.id.idcard_state, "field 'mIdcardState'");
        target.mIdcardState = finder.castView(view, R.id.idcard_state, "field 'mIdcardState'");
        view = finder.findRequiredView(source, R.id.bankcard_state, "field 'mBankCardState'");
        target.mBankCardState = finder.castView(view, R.id.bankcard_state, "field 'mBankCardState'");
        view = finder.findRequiredView(source, R.id.contact_state, "field 'mContactState'");
        target.mContactState = finder.castView(view, R.id.contact_state, "field 'mContactState'");
        view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber'");
        target.mPhoneNumber = finder.castView(view, R.id.phone_number, "field 'mPhoneNumber'");
        view = finder.findRequiredView(source, R.id.version_name, "field 'mVersionName'");
        target.mVersionName = finder.castView(view, R.id.version_name, "field 'mVersionName'");
        // The returned unbinder holds the eight clickable views recorded above.
        return unbinder;
    }

    /**
     * This factory is protected, so a subclass binder can override it to return its own
     * MineFragmentUnbinder subtype.
     */
    protected MineFragmentUnbinder<T> createUnbinder(T target) {
        return new MineFragmentUnbinder<T>(target);
    }
}
