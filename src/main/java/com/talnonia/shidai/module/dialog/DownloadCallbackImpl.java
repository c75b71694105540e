/*
 * Receives the download outcome for one APK file and drives the presenter's repository and view:
 * success installs the file at filePath, progress updates the view, and failure shows an error.
 */
package com.talnonia.shidai.module.dialog;

class DownloadCallbackImpl implements DownloadListener {

    final UpdatePresenter presenter;
    final String filePath;

    DownloadCallbackImpl(UpdatePresenter presenter, String filePath) {
        super();
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onDownloadSuccess() {
        presenter.repository.installApk(filePath);
        // A forced update removes only the notification and leaves the progress dialog up;
        // otherwise both are removed.
        if (presenter.latestResult.getIsForced().equals("1")) {
            presenter.view.cancelNotification();
        } else {
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onProgress(int percent) {
        presenter.view.updateProgress(percent);
    }

    @Override
    public void onDownloadFailed() {
        presenter.view.showDownloadFailed();
    }
}
