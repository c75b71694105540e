package com.talnonia.shidai.module.main;

/**
 * Source of loan records, so the presenter does not depend on the network directly.
 */
public interface LoansLoader {

    /**
     * 加载借款记录
     *
     * @param callback {@link LoansLoadCallback}
     */
    void loadLoans(LoansLoadCallback callback);

}
