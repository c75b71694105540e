package com.talnonia.shidai.module.dialog;

/**
 * APK 下载进度回调
 */
public interface DownloadListener {

    /**
     * 下载成功
     */
    void onDownloadSuccess();

    /**
     * 下载进度
     *
     * @param percent 下载百分比
     */
    void onProgress(int percent);

    /**
     * 下载失败
     */
    void onDownloadFailed();
}
