/*
 * Receives the one outcome of a locate request: a location or a failure.
 */
package com.talnonia.shidai.module.location;

import com.baidu.location.BDLocation;

/**
 * 地理位置回调
 */
public interface LocationCallback {
    void onLocation(BDLocation location);

    void onLocateFailed();
}
