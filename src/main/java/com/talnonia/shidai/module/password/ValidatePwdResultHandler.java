package com.talnonia.shidai.module.password;

import android.text.TextUtils;

import com.talnonia.shidai.net.model.NetServiceError;

/**
 * Every callback checks the presenter's isViewAttached() first and does nothing when it is false.
 */
class ValidatePwdResultHandler
        implements PasswordValidateCallback {
    final ValidatePwdPresenter presenter;

    ValidatePwdResultHandler(ValidatePwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPasswordValidated() {
        if (!presenter.isViewAttached())
            return;
        presenter.getView().onPasswordValidated();
    }

    /**
     * A non-empty extra info is a captcha image, which the view shows; an empty or null one is
     * shown as a plain error.
     */
    @Override
    public void onPasswordValidationError(NetServiceError error) {
        if (!presenter.isViewAttached())
            return;
        if (!TextUtils.isEmpty(error.getExtraInfo())) {
            presenter.getView().showCaptcha(error.getExtraInfo());
            return;
        } else {
            presenter.getView().showError();
            return;
        }
    }

    @Override
    public void onValidationNetworkError() {
        if (!presenter.isViewAttached())
            return;
        presenter.getView().showNetworkError();
    }
}
