/*
 * Mosby view contract for the loans screen: it shows a list of loan results or one of two error
 * states.
 */
package com.talnonia.shidai.module.main;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.talnonia.shidai.net.model.LoansResult;

import java.util.List;

public interface LoansView extends MvpView {

        void showLoans(List<LoansResult> loans);

        void showServiceError();

        void showNetworkError();

}
