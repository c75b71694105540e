/*
 * Adds eight View slots, boundView1 to boundView8, to the base activity unbinder for a
 * LoginActivity target; the constructor only passes the target up.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

public class LoginActivityViewHolder<T extends LoginActivity> extends com.talnonia.shidai.base.WDBaseActivityUnbinder<T> {
  View boundView1;

  View boundView2;

  View boundView3;

  View boundView4;

  View boundView5;

  View boundView6;

  View boundView7;

  View boundView8;

  protected LoginActivityViewHolder(T target) {
    super(target);
  }
}
