/*
 * Coordinates update checks and APK downloads between an UpdateRepository and an UpdateView.
 * checkUpdate stores the server result in latestResult through UpdateCheckListener, and
 * downloadUpdate reads that cached result, so it must not run before a check has succeeded.
 */
package com.talnonia.shidai.module.dialog;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.model.AppUpdateResult;

public class UpdatePresenter extends MvpBasePresenter {

    UpdateRepository repository;

    UpdateView view;

    AppUpdateResult latestResult;

    public UpdatePresenter(UpdateRepository repository, UpdateView view) {
        super();
        this.view = view;
        this.repository = repository;
    }

    /**
     * An ignored version still counts on a manual check: with isUpdate "1" and the version
     * ignored, an automatic check gets false and a manual check gets true.
     */
    final boolean needsUpdate(AppUpdateResult result, boolean manualCheck) {
        // "1" 表示有更新
        return result.getIsUpdate().equals("1") && (!repository.isVersionIgnored(result.getVersion()) || manualCheck);
    }

    public void ignoreVersion(AppUpdateResult result) {
        repository.markVersionIgnored(result.getVersion());
    }

    public void checkUpdate(boolean manualCheck) {
        if (manualCheck) {
            view.onDownloadStart();
        }
        repository.checkUpdate(new UpdateCheckListener(this, manualCheck));
    }


    public void downloadUpdate() {
        // Version "2.1.0" becomes the file name "2_1_0" in the repository's APK directory; a null
        // path means no storage directory is available.
        String filePath = repository.getApkPath(latestResult.getVersion().replace(".", "_"));
        if (filePath == null) {
            view.showSdcardMissing();
        } else {
            // "1" 表示强制更新
            if (latestResult.getIsForced().equals("1")) {
                // The view creates its progress dialog and notification before the download
                // starts, because progress callbacks update them.
                view.startDownload(true);
            } else {
                view.startDownload(false);
            }
            repository.downloadApk(latestResult.getUrl(), filePath, new DownloadCallbackImpl(this, filePath));
        }
    }
}
