/*
 * On click, opens the URL of one loan record through ModuleRouter, passing the application context
 * rather than the clicked view's context.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.net.model.LoansResult;
import com.talnonia.shidai.router.ModuleRouter;

class LoanLinkClickListener implements View.OnClickListener {

    final LoansResult.LoanRecord record;

    final LoansExpandableListAdapter adapter;

    LoanLinkClickListener(LoansExpandableListAdapter adapter, LoansResult.LoanRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        // record.url is read when the click happens, not when the listener is built.
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), record.url);
    }
}
