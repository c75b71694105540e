package com.talnonia.shidai.module.login;

import android.view.View;

/**
 * Holds the eleven views bound for RegisterActivity so that unbinding can release them.
 */
public class RegisterActivityViewHolder<T extends RegisterActivity> extends com.talnonia.shidai.base.WDBaseActivityUnbinder<T> {
  View boundView1;

  View boundView2;

  View boundView3;

  View boundView4;

  View boundView5;

  View boundView6;

  View boundView7;

  View boundView8;

  View boundView9;

  View boundView10;

  View boundView11;

  /**
   * Only hands the target to the base unbinder; the boundView fields start out null.
   */
  protected RegisterActivityViewHolder(T target) {
    super(target);
  }
}
