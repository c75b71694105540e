/*
 * Loan records screen. onViewCreated asks the presenter to load loans, and LoansView's showLoans
 * receives the results and regroups them by product title into productTitles and recordsByProduct.
 * LoansExpandableListAdapter reads those two fields directly, so showLoans rebuilds them before
 * notifying it. Depending on whether any group was built, either the list or an empty-state view
 * is shown.
 */
package com.talnonia.shidai.module.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseFragment;
import com.talnonia.shidai.net.model.LoansResult;
import com.talnonia.shidai.net.model.LoansResult;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoansFragment extends WDBaseFragment implements LoansView {

    private ExpandableListView listView;
    private LinearLayout emptyView;
    /**
     * Set on the first view creation and used by the adapter to inflate its rows.
     */
    LayoutInflater inflater;

    /**
     * Keyed by product title; each list starts with an inserted header record.
     */
    HashMap<String, List<LoansResult.LoanRecord>> recordsByProduct = new HashMap<>();
    /**
     * Group order for the adapter, following the order of titles in the result list.
     */
    List<String> productTitles = new ArrayList<>();

    private LoansExpandableListAdapter adapter;

    @Override
    protected void initViews() {
        this.pageName = "借款记录";
    }

    @Override
    public void showLoans(List<LoansResult> loansList) {
        // Both collections are cleared first, so a null or empty result leads to the empty view.
        productTitles.clear();
        recordsByProduct.clear();
        if (loansList != null && loansList.size() > 0) {
            for (LoansResult result : loansList) {
                // Results without a title are dropped entirely.
                if (!TextUtils.isEmpty(result.productTitle)) {
                    productTitles.add(result.productTitle);
                    // 每个分组首行插入表头
                    LoansResult.LoanRecord loanRecord = new LoansResult.LoanRecord("借款日期", "借款金额", "状态");
                    loanRecord.code = 2;
                    // The header is inserted into the result's own record list, which the map then
                    // holds. As a result, child 0 of each group is the header and real records
                    // start at position 1.
                    result.recordList.add(0, loanRecord);
                    recordsByProduct.put(result.productTitle, result.recordList);
                }
            }
        }

        // A title repeated across results adds a second entry to productTitles but only one map
        // key, so the sizes differ and the empty view is shown. For example, two results titled A
        // give sizes 2 and 1.
        if (productTitles.size() > 0 && productTitles.size() == recordsByProduct.size()) {
            adapter.notifyDataSetChanged();
            // 设置默认展开所有分组
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public LoansPresenter createPresenter() {
        return new LoansPresenter(new NetLoansLoader());
    }

    @Override
    public void showNetworkError() {
        ToastHelper.getInstance().show(R.string.network_fail);
    }

    @Override
    public void showServiceError() {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).setTitle("借款记录");
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logInfo("Fragment", "LoansFragment---onCreateView");
        if (rootView == null) {
            this.inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.fragment_loans, container, false);
            listView = (ExpandableListView) rootView.findViewById(R.id.list_view);
            emptyView = (LinearLayout) rootView.findViewById(R.id.loans_no);

            adapter = new LoansExpandableListAdapter(this, getActivity());
            listView.setAdapter(adapter);
            listView.setOnGroupClickListener(new LoansGroupClickListener(this));
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((LoansPresenter) getPresenter()).loadLoans();
    }

}
