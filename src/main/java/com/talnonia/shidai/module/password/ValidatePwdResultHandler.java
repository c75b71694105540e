package com.talnonia.shidai.module.password;

import android.text.TextUtils;

import com.talnonia.shidai.net.model.NetServiceError;

/**
 * Every callback checks the presenter's isViewAttached() first and does nothing when it is false.
 */
class ValidatePwdResultHandler
        implements PasswordValidateCallback {
    final ValidatePwdPresenter presenter;

    ValidatePwdResultHandler(ValidatePwdPresenter validatepwdpresenter) {
        presenter = validatepwdpresenter;
    }

    @Override
    public void onPasswordValidated() {
        if (!presenter.isViewAttached())
            return;
        presenter.getView().onPasswordValidated();
    }

    /**
     * A non-empty extra info is shown as the error text; an empty or null one only refreshes the
     * header instead.
     */
    @Override
    public void onPasswordValidationError(NetServiceError netserviceerror) {
        if (!presenter.isViewAttached())
            return;
        if (!TextUtils.isEmpty(netserviceerror.getExtraInfo())) {
            presenter.getView().showError(netserviceerror.getExtraInfo());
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
