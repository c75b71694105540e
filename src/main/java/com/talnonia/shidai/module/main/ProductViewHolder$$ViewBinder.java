/*
 * Implements ButterKnife's ViewBinder for ProductViewHolder. It creates the unbinder, then handles
 * each of the six row views in turn. For each one it looks the id up in the source, casts the view
 * to the field's type and assigns it to the target.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wandaloans.timesloan.R;

public class ProductViewHolder$$ViewBinder<T extends ProductViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    ProductViewHolderUnbinder<T> unbinder = createBinding(target);

    // Each lookup is required: an id missing from the layout raises an error naming the quoted
    // field, and a view of the wrong type fails in castView.
    View view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.interest, "field 'interest'");
    target.interest = finder.castView(view, R.id.interest, "field 'interest'");
    view = finder.findRequiredView(source, R.id.term, "field 'term'");
    target.term = finder.castView(view, R.id.term, "field 'term'");
    view = finder.findRequiredView(source, R.id.low_limit, "field 'lowLimit'");
    target.lowLimit = finder.castView(view, R.id.low_limit, "field 'lowLimit'");
    view = finder.findRequiredView(source, R.id.high_limit, "field 'highLimit'");
    target.highLimit = finder.castView(view, R.id.high_limit, "field 'highLimit'");
    view = finder.findRequiredView(source, R.id.img, "field 'image'");
    target.image = finder.castView(view, R.id.img, "field 'image'");
    return unbinder;
  }

  protected ProductViewHolderUnbinder<T> createBinding(T target)
  {
    return new ProductViewHolderUnbinder<>(target);
  }
}
