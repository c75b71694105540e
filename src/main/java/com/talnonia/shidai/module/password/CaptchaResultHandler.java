package com.talnonia.shidai.module.password;

/**
 * Each callback returns early when the presenter's isViewAttached() is false, so results arriving after that
 * are dropped.
 */
class CaptchaResultHandler
        implements CaptchaCallback {
    final ValidatePwdPresenter presenter;

    CaptchaResultHandler(ValidatePwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCaptchaError(String message) {
        if (!presenter.isViewAttached())
            return;
        // The incoming message is ignored; the view always gets an empty string.
        presenter.getView().showCaptchaError("");
    }

    @Override
    public void onCaptchaNetworkError() {
        if (!presenter.isViewAttached())
            return;
        presenter.getView().showNetworkError();
    }

    @Override
    public void onCaptchaReceived(String captcha) {
        if (!presenter.isViewAttached())
            return;
        // The received captcha image data goes to the view.
        presenter.getView().showCaptcha(captcha);
    }
}
