/*
 * Opens RegisterActivity for a result with request code 1. RegisterActivity sets RESULT_OK once
 * its follow-up gesture screen returns.
 */
package com.talnonia.shidai.module.login;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {



  final LoginActivity activity;



  LoginRegisterClickListener(LoginActivity loginActivity) {
    activity = loginActivity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, RegisterActivity.class);
    activity.startActivityForResult(intent,1);
  }
}
