/*
 * Presenter for the loans screen. It hands loading to the injected LoansLoader and routes the
 * outcome to its view through a new LoansLoadCallbackImpl on each call.
 */
package com.talnonia.shidai.module.main;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public class LoansPresenter extends MvpBasePresenter<LoansView> {

    private LoansLoader loansLoader;

    public LoansPresenter(LoansLoader loansLoader) {
        this.loansLoader = loansLoader;
    }

    /**
     * 加载借款记录
     */
    public void loadLoans() {
        loansLoader.loadLoans(new LoansLoadCallbackImpl(this));
    }
}
