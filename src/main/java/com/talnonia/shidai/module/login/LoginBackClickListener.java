/*
 * Routes a click to the activity's onBackPressed, so the view behaves like the system back key.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {



  final LoginActivity activity;



  LoginBackClickListener(LoginActivity loginActivity) {
    activity = loginActivity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
