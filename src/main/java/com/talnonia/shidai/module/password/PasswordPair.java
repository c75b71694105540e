/*
 * Holds the password and its confirmation that TransactionPwdSetActivity.parsePassword splits out
 * of one input field, and tells whether the two agree.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.module.password.input.InputHelper;

class PasswordPair {

  final TransactionPwdSetActivity activity;
  String password;
  String confirmPassword;

  PasswordPair(TransactionPwdSetActivity activity) {
    super();
    this.activity = activity;
    // Starting both as empty strings lets isValid and toString run before the first parse.
    password = "";
    confirmPassword = "";
  }

  boolean isValid() {
    return password.equals(confirmPassword) && InputHelper.isSixDigits(activity.passwordPair.confirmPassword);
  }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(password);
      sb.append(", ");
      sb.append(confirmPassword);
      return sb.toString();
  }
}
