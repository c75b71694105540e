/*
 * Turns messages handled on the given looper into calls on the repository's current download
 * listener: what -1 reports failure, 200 success, and 1 to 100 progress, so 42 becomes
 * onProgress(42); other codes, including 0, do nothing.
 */
package com.talnonia.shidai.module.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MainThreadHandler extends Handler {

    final UpdateRepositoryImpl repository;

    MainThreadHandler(UpdateRepositoryImpl repository, Looper looper) {
        super(looper);
        this.repository = repository;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -1:
                repository.downloadListener.onDownloadFailed();
                break;
            case 200:
                repository.downloadListener.onDownloadSuccess();
                break;

        }
        if (msg.what > 0 && msg.what <= 100) {
            repository.downloadListener.onProgress(msg.what);
        }
    }
}
