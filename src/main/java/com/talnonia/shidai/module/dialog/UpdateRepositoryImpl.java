/*
 * Backs UpdateRepository with the shared API client, a file downloader, the preferences store and
 * the installer helper. The handler given to FileDownloader runs on the main looper and routes its
 * messages to downloadListener, so download callbacks run on the UI thread.
 */
package com.talnonia.shidai.module.dialog;

import android.os.Handler;
import android.os.Looper;

import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.utils.ExitHelper;
import com.talnonia.shidai.utils.FileDownloader;
import com.talnonia.shidai.utils.StorageHelper;

import java.io.File;

public class UpdateRepositoryImpl implements UpdateRepository {

    /**
     * Only one download is tracked: each downloadApk call replaces the listener that later
     * messages reach.
     */
    DownloadListener downloadListener;
    private Handler mainHandler = new MainThreadHandler(this, Looper.getMainLooper());

    @Override
    public String getApkPath(String versionName) {
        // Null when no "apk" directory is available; otherwise the version name becomes the file
        // name inside it.
        return StorageHelper.getDirectory("apk") == null ? null
                : new File(StorageHelper.getDirectory("apk"),
                versionName).getPath();
    }

    @Override
    public void checkUpdate(UpdateCallback callback) {
        ApiClient.getInstance().checkAppUpdate(new UpdateCheckCallback(this, callback));
    }

    @Override
    public void downloadApk(String url, String filePath, DownloadListener callback) {
        downloadListener = callback;
        File downloadFile = new File(filePath);
        new FileDownloader(url, downloadFile,
                9, mainHandler).start();
    }

    @Override
    public boolean isVersionIgnored(String versionNo) {
        return UpdatePrefs.isVersionIgnored(versionNo);
    }

    @Override
    public void markVersionIgnored(String versionNo) {
        UpdatePrefs.setVersionIgnored(versionNo);
    }

    @Override
    public void installApk(String apkFile) {
        ExitHelper.install(WDApplication.getContext(), apkFile);
    }

}
