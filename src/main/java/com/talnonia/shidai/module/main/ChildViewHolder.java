/*
 * Holds the date, amount, state and button views of one loan record row, bound by ButterKnife from
 * the row view, together with the adapter that created it.
 */
package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;

class ChildViewHolder
{
  @BindView(R.id.loan_date)
  TextView mLoanDate;

  @BindView(R.id.loan_amount)
  TextView mLoadAmount;

  @BindView(R.id.loan_state)
  TextView mLoanState;

  @BindView(R.id.repayment)
  Button mRepayment;

  final LoansExpandableListAdapter adapter;

  public ChildViewHolder(LoansExpandableListAdapter adapter, View view)
  {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
