/*
 * Holds the title view of one product group row in the loans list, bound by ButterKnife, together
 * with the owning adapter.
 */
package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;

class GroupViewHolder
  {
    @BindView(R.id.group)
    TextView mGroup;

    final LoansExpandableListAdapter adapter;

    public GroupViewHolder(LoansExpandableListAdapter adapter, View view)
    {
      this.adapter = adapter;
      ButterKnife.bind(this, view);
    }
  }
