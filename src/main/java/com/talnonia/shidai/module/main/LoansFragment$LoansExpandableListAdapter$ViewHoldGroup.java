package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;

/**
 * Holds the title view of one product group row.
 */
class LoansFragment$LoansExpandableListAdapter$ViewHoldGroup
  {
    @BindView(R.id.group)
    TextView mGroup;

    final LoansFragment$LoansExpandableListAdapter adapter;

    /**
     * The view passed in must contain R.id.group.
     */
    public LoansFragment$LoansExpandableListAdapter$ViewHoldGroup(LoansFragment$LoansExpandableListAdapter adapter, View view)
    {
      this.adapter = adapter;
      ButterKnife.bind(this, view);
    }
  }
