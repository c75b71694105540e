package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.LoansResult;

import java.util.List;

/**
 * onFailure means the request itself failed. onError means the service answered with an error.
 */
public interface LoansLoadCallback {

    /**
     * {Method onSuccess} request success.
     */
    void onSuccess(List<LoansResult> loans);

    /**
     * {Method onFailed} request failed.
     */
    void onFailure();

    /**
     * {Method onError} request returned a service error.
     */
    void onError();

}
