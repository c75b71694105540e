package com.talnonia.shidai.module.password;

/**
 * Each callback returns early when the presenter's b() is false, so results arriving after that
 * are dropped.
 */
class CaptchaResultHandler
        implements CaptchaCallback {
    final ValidatePwdPresenter presenter;

    CaptchaResultHandler(ValidatePwdPresenter validatepwdpresenter) {
        presenter = validatepwdpresenter;
    }

    @Override
    public void onCaptchaError(String s) {
        if (!presenter.b())
            return;
        // The incoming message is ignored; the view always gets an empty string.
        presenter.a().showCaptchaError("");
    }

    @Override
    public void onCaptchaNetworkError() {
        if (!presenter.b())
            return;
        presenter.a().showNetworkError();
    }

    @Override
    public void onCaptchaReceived(String s) {
        if (!presenter.b())
            return;
        // The received captcha string goes to the view's showError.
        presenter.a().showError(s);
    }
}
