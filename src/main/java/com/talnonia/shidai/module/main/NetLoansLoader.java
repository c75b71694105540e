/*
 * LoansLoader that fetches loans through the shared ApiClient, wrapping the caller's callback in a
 * NetLoansCallback.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.ApiClient;

public class NetLoansLoader implements LoansLoader {

    @Override
    public void loadLoans(LoansLoadCallback callback) {
        ApiClient.getInstance().getLoans(new NetLoansCallback(this, callback));
    }

}
