package com.talnonia.shidai.module.dialog;

import com.talnonia.shidai.net.model.AppUpdateResult;

/**
 * What the update presenter and its listeners ask of the screen: the check's dialogs and the
 * download's progress.
 */
public interface UpdateView {

    void onDownloadStart();

    void onDownloadCancel();

    void showNoUpdateDialog();

    void showUpdateDialog(AppUpdateResult result);

    void showOptionalUpdateDialog(AppUpdateResult result);

    /**
     * Gets only a message, while the other two update dialogs receive the whole result.
     */
    void showForceUpdateDialog(String message);

    /**
     * forceInstall is passed through unchanged from the caller that starts the download.
     */
    void startDownload(boolean forceInstall);

    void updateProgress(int percent);

    void dismissProgress();

    void cancelNotification();

    void showDownloadFailed();

    void showSdcardMissing();

    void showNetworkError();

    void showDataError();
}
