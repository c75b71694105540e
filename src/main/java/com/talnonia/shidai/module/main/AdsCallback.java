/*
 * Receives the outcome of an ad request: either a failure or the loaded ads.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.AdResult;

public interface AdsCallback {

    void onFailure();

    void onAdsLoaded(AdResult[] ads);
}
