package com.talnonia.shidai.module.dialog;

/**
 * 应用更新数据仓库
 */
public interface UpdateRepository {

    /**
     * 获取 APK 下载路径
     */
    String getApkPath(String versionName);

    /**
     * 获取应用更新信息
     */
    void checkUpdate(UpdateCallback callback);

    /**
     * 下载应用 APK 安装包
     *
     * @param url      安装包下载地址
     * @param filePath 保存在本地的安装包文件路径
     */
    void downloadApk(String url, String filePath, DownloadListener callback);

    /**
     * 检查给定版本是否已被忽略更新
     *
     * @param versionNo 来自更新接口的版本号
     */
    boolean isVersionIgnored(String versionNo);

    /**
     * 忽略更新给定的版本
     */
    void markVersionIgnored(String versionNo);

    /**
     * 安装给定路径的软件安装包（APK）
     *
     * @param apkFile APK 路径
     */
    void installApk(String apkFile);
}
