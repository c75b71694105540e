package com.talnonia.shidai.module.dialog;

import com.talnonia.shidai.net.model.AppUpdateResult;

/**
 * 应用版本更新
 */
public interface UpdateCallback {

    /**
     * 服务端返回错误
     */
    void onNoUpdate();

    /**
     * 获取到更新信息
     *
     * @param result 应用更新信息
     */
    void onUpdateAvailable(AppUpdateResult result);

    /**
     * 更新检查异常
     */
    void onNetworkError();
}
