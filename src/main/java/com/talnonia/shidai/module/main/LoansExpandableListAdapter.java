/*
 * Adapts the loans data held by LoansFragment to an expandable list. Each group is a title from
 * productTitles, and its children are that title's records in recordsByProduct, with a header row
 * first. The adapter keeps no data of its own and reads the fragment's fields on every call, so
 * the fragment must update them before notifying it.
 */
package com.talnonia.shidai.module.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.net.model.LoansResult;

import java.util.List;

 class LoansExpandableListAdapter extends BaseExpandableListAdapter {

    final LoansFragment fragment;

    LoansExpandableListAdapter(LoansFragment fragment, Context context) {
      this.fragment = fragment;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
      if (fragment.recordsByProduct == null) {
        return null;
      } else {
        // Group and child positions must be in range for the lists the fragment currently holds.
        String productTitle = fragment.productTitles.get(groupPosition);
        List<LoansResult.LoanRecord> records = fragment.recordsByProduct.get(productTitle);
        return records.get(childPosition);
      }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      ChildViewHolder child;
      if (convertView == null || convertView.getTag() == null) {
        // Rows are inflated with the fragment's inflater field, so it must be set before the list
        // asks for any view.
        convertView = fragment.inflater.inflate(R.layout.loans_child_item, null);
        child = new ChildViewHolder(this, convertView);
        convertView.setTag(child);
      } else {
        child = (ChildViewHolder) convertView.getTag();
      }

      int color;
      // Child 0 of every group is the header row the fragment inserts, so its date and amount are
      // drawn grey.
      if (childPosition == 0) {
        // 表头文字用灰色
        color = Color.parseColor("#888888");
      } else {
        color = Color.parseColor("#222222");
      }

      LoansResult.LoanRecord loansResult = (LoansResult.LoanRecord) getChild(groupPosition, childPosition);
      child.mLoanDate.setText(loansResult.date);
      child.mLoadAmount.setText(loansResult.amount);
      child.mLoanState.setText(loansResult.status);
      child.mLoanDate.setTextColor(color);
      child.mLoadAmount.setTextColor(color);
      child.mLoanState.setTextColor(color);

      // The state colour overrides the one set above: code 1 is red, code 2 grey and any other
      // code blue. The inserted header rows carry code 2, so their state label is grey.
      if (loansResult.code == 1) {
        child.mLoanState.setTextColor(Color.parseColor("#ea2b2b"));
      } else if (loansResult.code == 2) {
        child.mLoanState.setTextColor(Color.parseColor("#999999"));
      } else {
        child.mLoanState.setTextColor(Color.parseColor("#4a90e2"));
      }

      // The button is shown only when both a link and a label are present. INVISIBLE, unlike GONE,
      // keeps the button's space in the row.
      if (!TextUtils.isEmpty(loansResult.url) && !TextUtils.isEmpty(loansResult.btnTitle)) {
        child.mRepayment.setVisibility(View.VISIBLE);
        child.mRepayment.setText(loansResult.btnTitle);
      } else {
        child.mRepayment.setVisibility(View.INVISIBLE);
      }

      child.mRepayment.setOnClickListener(new LoanLinkClickListener(this, loansResult));
      return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      // This is zero when the map is null or empty. Otherwise it is the size of the list for this
      // group's title, header row included, so a product with two records reports 3.
      return (fragment.recordsByProduct == null || fragment.recordsByProduct.size() < 1) ? 0 :
        fragment.recordsByProduct.get(fragment.productTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
      return (fragment.productTitles == null) ? null : fragment.productTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
      return fragment.productTitles == null ? 0 : fragment.productTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      GroupViewHolder group;
      if (convertView == null || convertView.getTag() == null) {
        convertView = fragment.inflater.inflate(R.layout.loans_group_item, null);
        group = new GroupViewHolder(this, convertView);
        convertView.setTag(group);
      } else {
        group = (GroupViewHolder) convertView.getTag();
      }

      String title = getGroup(groupPosition).toString();
      group.mGroup.setText(title);

      return convertView;
    }

    @Override
    public boolean hasStableIds() {
      return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
    }


  }
