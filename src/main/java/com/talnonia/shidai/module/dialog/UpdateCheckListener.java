/*
 * Handles the outcome of one update check for the presenter, and manualCheck decides how much the
 * user sees. A manual check ends the view's busy state and reports every outcome, while an
 * automatic check stays silent unless an update should be shown.
 */
package com.talnonia.shidai.module.dialog;

import com.talnonia.shidai.net.model.AppUpdateResult;

class UpdateCheckListener implements UpdateCallback {

    final UpdatePresenter presenter;
    final boolean manualCheck;

    UpdateCheckListener(UpdatePresenter presenter, boolean manualCheck) {
        super();
        this.presenter = presenter;
        this.manualCheck = manualCheck;
    }

    @Override
    public void onNoUpdate() {
        if (manualCheck) {
            presenter.view.onDownloadCancel();
            presenter.view.showDataError();
        }
    }

    @Override
    public void onUpdateAvailable(AppUpdateResult result) {
        // 缓存更新结果
        presenter.latestResult = result;
        // Pairs with the view.onDownloadStart call that checkUpdate makes for manual checks.
        if (manualCheck) {
            presenter.view.onDownloadCancel();
        }
        if (presenter.needsUpdate(result, manualCheck)) {
            // A forced update takes priority over the manual/automatic split; only automatic
            // checks get the dialog that offers the ignore-version button.
            if (result.getIsForced().equals("1")) {
                presenter.view.showForceUpdateDialog(result.getMessage());
            } else if (manualCheck) {
                presenter.view.showOptionalUpdateDialog(result);
            } else {
                presenter.view.showUpdateDialog(result);
            }
        } else if (manualCheck) {
            presenter.view.showNoUpdateDialog();
        }
    }

    @Override
    public void onNetworkError() {
        if (manualCheck) {
            presenter.view.onDownloadCancel();
            presenter.view.showNetworkError();
        }
    }
}
