package com.talnonia.shidai.widget.gesture;

/**
 * 回调接口
 */
public interface GestureInputCallback {
    /**
     * 回调接口完成的方法
     * @param path 路径
     */
    void onPatternComplete(String path);
}
