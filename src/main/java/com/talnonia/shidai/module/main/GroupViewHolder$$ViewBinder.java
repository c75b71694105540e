/*
 * Implements ButterKnife's ViewBinder for GroupViewHolder: after creating the unbinder it finds
 * the single group title view by id in the source, casts it to the field's type and assigns it to
 * the target.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wandaloans.timesloan.R;

public class GroupViewHolder$$ViewBinder<T extends GroupViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    GroupViewHolderUnbinder<T> unbinder = createBinding(target);

    View view = finder.findRequiredView(source, R.id.group, "field 'mGroup'");
    target.mGroup = finder.castView(view, R.id.group, "field 'mGroup'");
    return unbinder;
  }

  protected GroupViewHolderUnbinder<T> createBinding(T target)
  {
    return new GroupViewHolderUnbinder<>(target);
  }
}
