/*
 * Android view side of the update flow: it builds confirm dialogs for each check outcome, shows
 * error toasts, and during a download drives a horizontal progress dialog and an ongoing
 * notification with id 255. The activity is held weakly, and each confirm-dialog method and the
 * network and data error toasts do nothing once it has been collected. Button listeners reach the
 * presenter through the package-visible presenter field, so setPresenter must run before a dialog
 * is clicked. startDownload must run before updateProgress, dismissProgress, cancelNotification or
 * showDownloadFailed, because it creates the progress dialog, notification manager and builder
 * those methods use.
 */
package com.talnonia.shidai.module.dialog;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.net.model.AppUpdateResult;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.ConfirmDialog;

import java.lang.ref.WeakReference;

public class UpdateDialogView implements UpdateView {

    /**
     * Weak, so a pending check or download does not keep a finished activity alive; callers read
     * it through get() each time.
     */
    WeakReference<Activity> activityRef;

    private ProgressDialog progressDialog;
    private NotificationManager notificationManager;
    private Notification.Builder notificationBuilder;
    /**
     * Optional; onDownloadStart and onDownloadCancel forward to it only when it is set.
     */
    private DialogCallback callbackListener;
    /**
     * Read by the button listeners as owner.presenter.
     */
    UpdatePresenter presenter;

    public UpdateDialogView(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 显示下载对话框
     */
    private void showDownloadDialog(boolean forceInstall) {
        // The notification manager and builder are created here, and the notification with id 255
        // posted below is the one later updated and cancelled.
        notificationManager = (NotificationManager) activityRef.get().getSystemService(Activity.NOTIFICATION_SERVICE);
        showDownloadNotification();
        progressDialog = new ProgressDialog(activityRef.get());
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setTitle(activityRef.get().getString(R.string.update_download_dialog_progress_title));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        // forceInstall is passed to the key listener, and touches outside the dialog do not
        // dismiss it.
        progressDialog.setOnKeyListener(new ConditionalBackKeyListener(this, forceInstall));
        progressDialog.show();
    }

    private void showDownloadNotification() {
        String tickerText = activityRef.get().getString(R.string.update_notification_ticker);
        // Ongoing and not auto-cancelled, so the user cannot swipe it away; it starts at 0 of 100
        // and is removed by dismissProgress, cancelNotification or showDownloadFailed.
        notificationBuilder = new Notification.Builder(activityRef.get())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(tickerText)
                .setContentTitle(tickerText)
                .setContentText(activityRef.get().getString(R.string.update_notification_context, "0"))
                .setProgress(100, 0, false)
                .setAutoCancel(false)
                .setOngoing(true);
        notificationManager.notify(255, notificationBuilder.build());
    }

    @Override
    public void showNoUpdateDialog() {
        if (activityRef.get() != null) {
            ConfirmDialog dialog =
                    ConfirmDialog.create(activityRef.get(), 1,
                            activityRef.get().getString(R.string.update_download_dialog_title),
                            activityRef.get().getString(R.string.update_download_dialog_content_no_need_update));
            dialog.setPositiveText(activityRef.get().getString(R.string.update_download_dialog_button_positive_no_need_update));
            dialog.setPositiveListener(new DismissUpdateListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void updateProgress(int percent) {
        // For percent 42 the text is formatted with "42" and the bar set to 42 of 100, and the
        // same value goes to the progress dialog; the notification is posted again under id 255 so
        // the change appears.
        notificationBuilder
                .setContentText(activityRef.get().getString(R.string.update_notification_context, "" + percent))
                .setProgress(100, percent, false);
        notificationManager.notify(255, notificationBuilder.build());
        progressDialog.setProgress(percent);
    }

    public void setPresenter(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallbackListener(DialogCallback callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public void showUpdateDialog(AppUpdateResult result) {
        if (activityRef.get() != null) {
            ConfirmDialog dialog =
                    ConfirmDialog.create(activityRef.get(), 3,
                            activityRef.get().getString(R.string.update_download_dialog_title),
                            result.getMessage());
            dialog.setPositiveText(activityRef.get().getString(R.string.update_download_dialog_button_positive));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setNegativeText(activityRef.get().getString(R.string.update_download_dialog_button_negative));
            dialog.setNeutralText(activityRef.get().getString(R.string.update_download_dialog_button_neutral));
            // Three choices: positive downloads through the presenter, negative only closes, and
            // neutral closes and marks this result's version as ignored.
            dialog.setNeutralListener(new IgnoreVersionListener(this, dialog, result));
            dialog.setNegativeListener(new DismissUpdateListener(this, dialog));
            dialog.setPositiveListener(new StartDownloadListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void showForceUpdateDialog(String message) {
        if (activityRef.get() != null) {
            ConfirmDialog dialog = ConfirmDialog.create(activityRef.get(), 1,
                    activityRef.get().getString(R.string.update_download_dialog_title),
                    message);
            dialog.setPositiveText(activityRef.get().getString(R.string.update_download_dialog_button_positive));
            // The forced prompt offers only the download button; outside touches are ignored and
            // key presses go to BackKeyListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new BackKeyListener(this));
            dialog.setPositiveListener(new StartDownloadListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void startDownload(boolean forceInstall) {
        showDownloadDialog(forceInstall);
    }

    @Override
    public void onDownloadStart() {
        // Fired for manual checks before the request is sent; onDownloadCancel is its counterpart
        // once the result arrives.
        if (callbackListener != null) {
            callbackListener.onConfirm();
        }
    }

    @Override
    public void showOptionalUpdateDialog(AppUpdateResult result) {
        if (activityRef.get() != null) {
            ConfirmDialog dialog = ConfirmDialog.create(activityRef.get(), 2,
                    activityRef.get().getString(R.string.update_download_dialog_title),
                    result.getMessage());
            dialog.setPositiveText(activityRef.get().getString(R.string.update_download_dialog_button_positive));
            dialog.setCanceledOnTouchOutside(false);
            // Unlike showUpdateDialog there is no ignore option; the neutral label is reused on
            // the negative button, which only closes.
            dialog.setNegativeText(activityRef.get().getString(R.string.update_download_dialog_button_neutral));
            dialog.setNegativeListener(new DismissUpdateListener(this, dialog));
            dialog.setPositiveListener(new StartDownloadListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onDownloadCancel() {
        if (callbackListener != null) {
            callbackListener.onCancel();
        }
    }

    @Override
    public void showNetworkError() {
        if (activityRef.get() != null) {
            ToastHelper.getInstance().show(activityRef.get().getString(R.string.toast_net_error));
        }
    }

    @Override
    public void showDataError() {
        if (activityRef.get() != null) {
            ToastHelper.getInstance().show(activityRef.get().getString(R.string.toast_data_error));
        }
    }

    @Override
    public void dismissProgress() {
        // Used after a non-forced download succeeds: both the progress dialog and the notification
        // are removed.
        progressDialog.dismiss();
        notificationManager.cancel(255);
    }

    @Override
    public void cancelNotification() {
        // Used after a forced download succeeds: only the notification is removed, so the progress
        // dialog stays on screen.
        notificationManager.cancel(255);
    }

    @Override
    public void showDownloadFailed() {
        // Both progress indicators are removed before the failure toast is shown.
        progressDialog.dismiss();
        notificationManager.cancel(255);
        ToastHelper.getInstance().show(activityRef.get().getString(R.string.toast_download_app_faild));
    }

    @Override
    public void showSdcardMissing() {
        ToastHelper.getInstance().show(activityRef.get().getString(R.string.toast_sdcard_not_exist));
    }
}
