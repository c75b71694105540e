/*
 * Forwards user-info results to the presenter's view: a failure goes to showLoadError, a success
 * to renderUserInfo and an error to showError. Each branch first checks isViewAttached, so a
 * response that arrives after the view has detached is dropped.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.UserInfoResult;

class UserInfoModelCallback  implements UserInfoCallback {

    final UserInfoPresenter presenter;

    UserInfoModelCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoadError();
        }
    }

    @Override
    public void onSuccess(UserInfoResult userInfo) {
        if (presenter.isViewAttached()) {
            presenter.getView().renderUserInfo(userInfo);
        }
    }

    @Override
    public void onError(String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(message);
        }
    }
}
