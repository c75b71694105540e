/*
 * Implements ButterKnife's ViewBinder for ChildViewHolder. It creates the unbinder first. It then
 * looks up each of the four row views by id in the source, casts each to its field's type and
 * stores it on the target.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wandaloans.timesloan.R;

public class ChildViewHolder$$ViewBinder<T extends ChildViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    ChildViewHolderUnbinder<T> unbinder = createBinding(target);

    // The quoted field name only labels the error raised when a required id is missing from the
    // layout.
    View view = finder.findRequiredView(source, R.id.loan_date, "field 'mLoanDate'");
    target.mLoanDate = finder.castView(view, R.id.loan_date, "field 'mLoanDate'");
    view = finder.findRequiredView(source, R.id.loan_amount, "field 'mLoadAmount'");
    target.mLoadAmount = finder.castView(view, R.id.loan_amount, "field 'mLoadAmount'");
    view = finder.findRequiredView(source, R.id.loan_state, "field 'mLoanState'");
    target.mLoanState = finder.castView(view, R.id.loan_state, "field 'mLoanState'");
    view = finder.findRequiredView(source, R.id.repayment, "field 'mRepayment'");
    target.mRepayment = finder.castView(view, R.id.repayment, "field 'mRepayment'");
    return unbinder;
  }

  protected ChildViewHolderUnbinder<T> createBinding(T target)
  {
    return new ChildViewHolderUnbinder<>(target);
  }
}
