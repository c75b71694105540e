/*
 * Maps the three outcomes of loading loans onto LoansView. Success shows the list, failure shows a
 * network error, and a service error shows a service-error state. Each is shown only if the
 * presenter still has a view attached.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.LoansResult;

import java.util.List;

class LoansLoadCallbackImpl implements LoansLoadCallback {

    final LoansPresenter presenter;

    LoansLoadCallbackImpl(LoansPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        // The attach check guards getView, because the result can arrive after the screen has
        // detached.
        if (presenter.isViewAttached()) {
            presenter.getView().showNetworkError();
        }
    }

    @Override
    public void onSuccess(List<LoansResult> loans) {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoans(loans);
        }
    }

    @Override
    public void onError() {
        if (presenter.isViewAttached()) {
            presenter.getView().showServiceError();
        }
    }
}
