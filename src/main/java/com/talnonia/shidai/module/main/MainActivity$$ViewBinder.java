/*
 * Extends the base activity binder for MainActivity. super.bind runs the base binding first and
 * returns the unbinder built by the createUnbinder override below. The tab RadioGroup is then
 * looked up by id, cast and assigned to mTab.
 */
package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends WDBaseActivity$$ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The cast relies on createUnbinder below returning MainActivityUnbinder.
    MainActivityUnbinder unbinder = (MainActivityUnbinder)super.bind(finder, target, source);

    View view = finder.findRequiredView(source, R.id.tab, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tab, "field 'mTab'");
    return unbinder;
  }

  @Override
  protected MainActivityUnbinder<T> createUnbinder(T target)
  {
    return new MainActivityUnbinder<>(target);
  }
}
